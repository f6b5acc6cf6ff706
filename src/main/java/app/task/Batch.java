/*
 * Lazily creates one shared Batch; create builds nothing new and returns that shared instance.
 */
package app.task;

public class Batch {
    public static Batch instance;
    public static Batch create() {
        return getInstance();
    }

    public static Batch getInstance() {
        if (instance == null) {
            instance = new Batch();
        }
        return instance;
    }
}
