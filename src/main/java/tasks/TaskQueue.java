/*
 * Supplies one lazily created shared TaskQueue; SessionContext subclasses it but keeps its own
 * instance field.
 */
package tasks;

public class TaskQueue {
    public static TaskQueue instance;

    public static TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }
}
