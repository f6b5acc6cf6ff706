package viewmodel;

import reflection.u_2;

/**
 * A CreationExtras whose values can be changed; it starts with a copy of the given extras.
 */
public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        super();
        u_2.l(creationExtras, "initialExtras");
        getExtras().putAll(creationExtras.getExtras());
    }

    @Override
    public <T> T get(Key<T> key) {
        u_2.l(key, "key");
        return (T) getExtras().get(key);
    }

    public final <T> void put(Key<T> key, T t) {
        u_2.l(key, "key");
        getExtras().put(key, t);
    }
}
