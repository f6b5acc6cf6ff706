/*
 * A callable property exposing const and lateinit flags and a getter callable.
 */
package reflection;

public interface ReflectProperty<V> extends ReflectCallable<V> {
    boolean isConst();

    boolean isLateinit();

    Getter<V> getGetterInfo();

    interface Getter<V> extends ReflectCallable<V> {
    }
}
