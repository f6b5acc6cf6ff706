/*
 * ViewModelProvider.Factory that builds a view model by finding the requested class among the
 * ViewModelInitializer entries given at construction. It runs the matching entry's function on the
 * CreationExtras. The one-argument create defers to the interface's default method.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        // The array is kept as passed, not copied.
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        return ViewModelProvider.Factory.super.create(cls);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(creationExtras, "extras");
        ViewModel viewModel = null;
        // The last initializer registered for the class wins.
        for (ViewModelInitializer<?> viewModelInitializer : this.initializers) {
            // Matching uses exact class equality, so an initializer for a superclass or subclass
            // is skipped. Every matching entry is invoked.
            if (Intrinsics.areEqual(viewModelInitializer.getViewModelClass(), cls)) {
                Object created = viewModelInitializer.getInitializer().invoke(creationExtras);
                // A non-ViewModel or null result resets the choice. So if the last match yields
                // null, the method throws even when an earlier match succeeded.
                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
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
