/*
 * create returns the shared LockManager, building it only when none exists yet.
 */
package app.locks;

public class LockManager {
    public static LockManager instance;

    public static LockManager create() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }
}
