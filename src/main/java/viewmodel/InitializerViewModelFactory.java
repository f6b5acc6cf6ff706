package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import q0.h0_2;
import q0.i0_2;
import q0.j0_2;

public final class InitializerViewModelFactory implements i0_2.b_2 {
    private final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public <T extends h0_2> T a(Class<T> cls) {
        return (T) j0_2.a(this, cls);
    }

    @Override
    public <T extends h0_2> T b(Class<T> cls, CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(creationExtras, "extras");
        ViewModelInitializer<?>[] viewModelInitializerArr = this.initializers;
        h0_2 viewModel = null;
        // The last initializer registered for the class wins.
        for (ViewModelInitializer<?> viewModelInitializer : viewModelInitializerArr) {
            if (Intrinsics.areEqual(viewModelInitializer.getViewModelClass(), cls)) {
                Object created = viewModelInitializer.getInitializer().invoke(creationExtras);
                if (created instanceof h0_2) {
                    viewModel = (h0_2) created;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel != null) {
            return (T) viewModel;
        }
        StringBuilder message = new StringBuilder("No initializer set for given class ");
        message.append(cls.getName());
        throw new IllegalArgumentException(message.toString());
    }
}
