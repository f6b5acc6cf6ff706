/*
 * Shared config source built lazily by getInstance. Its Holder keeps the shared StateController,
 * so building one also creates that controller if it does not yet exist.
 */
package app.lock;

import app.bootstrap.StateController;

public class ConfigSource {
    public static ConfigSource instance;
    public Holder holder = new Holder();

    public static class Holder {
        public StateController state = StateController.getInstance();
    }

    public static ConfigSource getInstance() {
        if (instance == null) {
            instance = new ConfigSource();
        }
        return instance;
    }
}
