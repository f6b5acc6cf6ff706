/*
 * Shared render engine built lazily together with the shared Monitor. prepareFrame returns the
 * user field of the SessionState it is given, and a null state throws NullPointerException.
 */
package app.render;

import app.runtime.SessionState;
import app.service.Monitor;
import app.session2.UserSession;

public class Engine {
    public static Engine instance;
    public Monitor monitor = Monitor.getInstance();

    public UserSession prepareFrame(SessionState state) {
        return state.user;
    }

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }
}
