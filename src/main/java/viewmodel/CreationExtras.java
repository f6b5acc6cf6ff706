package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds extra values, each stored under its own {@link Key}, that are handed to view model initializers.
 */
public abstract class CreationExtras {
    /**
     * Stored values, each under its respective Key.
     */
    private final Map<Key<?>, Object> extras = new LinkedHashMap<>();

    /**
     * Returns the value stored under the provided Key, or null.
     */
    public abstract <T> T get(Key<T> key);

    public final Map<Key<?>, Object> getExtras() {
        return extras;
    }

    /**
     * Identifies a value stored in CreationExtras.
     *
     * @param <T> the type of value that this Key identifies.
     */
    public interface Key<T> { }

    /**
     * CreationExtras that never returns a value.
     */
    public static final class EmptyExtras extends CreationExtras {

        public static final EmptyExtras INSTANCE = new EmptyExtras();

        @Override
        public <T> T get(CreationExtras.Key<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }
}
