/*
 * Shared pool reached through obtain or getInstance, which both return the same lazily built
 * object. Its Binding hands out the shared flow Tracker from createTracker. Binding also holds
 * Links, whose connect method takes a StateController and has an empty body.
 */
package app.pool;

import app.bootstrap.StateController;
import app.flow.Tracker;

public class BufferPool {
    public static BufferPool instance;
    public Binding binding = new Binding();

    public static BufferPool obtain() {
        return getInstance();
    }

    public static class Binding {
        public Links links = new Links();

        public Tracker createTracker() {
            return Tracker.getInstance();
        }
    }

    public static class Links {
        public void connect(StateController controller) {
        }
    }

    public static BufferPool getInstance() {
        if (instance == null) {
            instance = new BufferPool();
        }
        return instance;
    }
}
