/*
 * Offers a static drain method whose body is empty, so calling it has no effect.
 */
package app.work;

public class WorkQueue {
    public static void drain() {
    }
}
