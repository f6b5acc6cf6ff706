/*
 * Supplies one lazily created shared TaskPolicy through getInstance; it holds no other state.
 */
package tasks;

public class TaskPolicy {
    public static TaskPolicy instance;

    public static TaskPolicy getInstance() {
        if (instance == null) {
            instance = new TaskPolicy();
        }
        return instance;
    }
}
