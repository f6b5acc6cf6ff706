/*
 * Shared controller reached through getInstance. It groups the shared SessionState with a nested
 * Controller, whose path sources.primary.current() yields the ConfigSource from
 * ConfigSource.getInstance.
 */
package app.bootstrap;

import app.bootstrap2.StateHolder;
import app.runtime.SessionState;
import app.source.ConfigSource;

/**
 * Building the outer instance also builds the whole nested Controller, Sources and Primary chain
 * at once. refresh has an empty body.
 */
public class StateController {
    public static StateController instance;
    public SessionState session = SessionState.getInstance();
    public Controller controller = new Controller();

    public void refresh() {
    }

    public static class Controller {
        public Sources sources = new Sources();
        public StateHolder state = StateHolder.getInstance();
        public float level;
    }

    public static class Sources {
        public Primary primary = new Primary();
    }

    public static class Primary {
        public ConfigSource current() {
            return ConfigSource.getInstance();
        }
    }

    public static StateController getInstance() {
        if (instance == null) {
            instance = new StateController();
        }
        return instance;
    }
}
