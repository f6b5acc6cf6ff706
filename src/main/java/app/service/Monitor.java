/*
 * Lazily creates one shared Monitor on first request; its tick and process methods accept their
 * arguments but have empty bodies.
 */
package app.service;

import app.core.Dispatcher;
import app.session2.UserSession;

public class Monitor {
    public static Monitor instance;
    public void tick() {
    }

    public void process(UserSession session, Dispatcher dispatcher) {
    }

    public static Monitor getInstance() {
        if (instance == null) {
            instance = new Monitor();
        }
        return instance;
    }
}
