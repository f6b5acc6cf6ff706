/*
 * A property that is also a no-argument function, exposing get, its delegate and a getter.
 */
package reflection;

import kotlin.jvm.functions.Function0;

public interface ReflectValueProperty<V> extends ReflectProperty<V>, Function0<V> {
    V get();

    Object getDelegate();

    Getter<V> getGetter();

    interface Getter<V> extends ReflectProperty.Getter<V>, Function0<V> {
    }
}
