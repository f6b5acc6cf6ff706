/*
 * Lazily created shared int holder, used as SessionState.frameStats. SessionManager and
 * StateUpdater scale its value in place, and createState also lowers the global SessionState's
 * timeScale.
 */
package app.bootstrap2;

import app.runtime.ConfigLoader;
import app.runtime.SessionState;

public class StateHolder {
    public static StateHolder instance;
    public ConfigLoader context = ConfigLoader.getInstance();
    public int value = 20232;

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }

    public SessionState createState() {
        SessionState state = SessionState.getInstance();
        // From 20232, one call leaves (int) 19284.43 = 19284.
        this.value = (int) (this.value - 947.5654f);
        state.timeScale = state.timeScale - 93.94347381591797d;
        return state;
    }
}
