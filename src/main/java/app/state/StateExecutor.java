/*
 * Lazily creates one shared StateExecutor on the first getInstance call and reuses it.
 */
package app.state;

public class StateExecutor {
    public static StateExecutor instance;

    public static StateExecutor getInstance() {
        if (instance == null) {
            instance = new StateExecutor();
        }
        return instance;
    }
}
