/*
 * A generic callable that takes any arguments as varargs and returns an R.
 */
package reflection;

public interface ReflectCallable<R> {
    R call(Object... args);
}
