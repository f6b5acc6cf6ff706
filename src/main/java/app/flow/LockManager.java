/*
 * Shared LockManager created lazily by getInstance and reused on later calls.
 */
package app.flow;

public class LockManager {
    public static LockManager instance;

    public static LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }
}
