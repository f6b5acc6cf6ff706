package viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A CreationExtras whose values can be changed; it starts with a copy of the given extras.
 */
public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        super();
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        getExtras().putAll(creationExtras.getExtras());
    }

    @Override
    public <T> T get(Key<T> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (T) getExtras().get(key);
    }

    public final <T> void put(Key<T> key, T t) {
        Intrinsics.checkNotNullParameter(key, "key");
        getExtras().put(key, t);
    }
}
