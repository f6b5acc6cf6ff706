/*
 * acquire returns the shared LockManager, creating it on the first call.
 */
package app.lock;

public class LockManager {
    public static LockManager instance;

    public static LockManager acquire() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }
}
