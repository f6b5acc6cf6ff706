/*
 * Lazily creates one shared StateRegistry on the first getInstance call and reuses it.
 */
package app.state;

public class StateRegistry {
    public static StateRegistry instance;

    public static StateRegistry getInstance() {
        if (instance == null) {
            instance = new StateRegistry();
        }
        return instance;
    }
}
