/*
 * Lazily creates one shared KitRoot that fetches Tracker through Tracker.getInstance when built;
 * current returns the object it is called on.
 */
package kit;

import app.flow.Tracker;

public class KitRoot {
    public static KitRoot instance;
    public Tracker tracker = Tracker.getInstance();

    public KitRoot current() {
        return this;
    }

    public static KitRoot getInstance() {
        if (instance == null) {
            instance = new KitRoot();
        }
        return instance;
    }
}
