/*
 * Offers a static pump method whose body is empty, so calling it has no effect.
 */
package app.task;

public class TaskScheduler {
    public static void pump() {
    }
}
