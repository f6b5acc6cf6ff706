/*
 * Lazily creates one shared Module. Building it creates a Section, which fetches SessionState
 * through its getInstance, and a Links, whose Target fetches StateUpdater through its getInstance.
 * Constructing a Module therefore triggers both lookups, in field order.
 */
package flow;

import app.bootstrap2.StateUpdater;
import app.runtime.SessionState;

public class Module {
    public static Module instance;
    public Section section = new Section();
    public Links links = new Links();

    public static class Section {
        public SessionState session = SessionState.getInstance();
    }

    public static class Links {
        public Target target = new Target();
    }

    public static class Target {
        public StateUpdater updater = StateUpdater.getInstance();
    }

    public static Module getInstance() {
        if (instance == null) {
            instance = new Module();
        }
        return instance;
    }
}
