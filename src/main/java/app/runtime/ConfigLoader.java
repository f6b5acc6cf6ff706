/*
 * Shared loader built on the first getInstance call, with a Slot whose Target owner is a plain
 * Object created along with it. load has an empty body.
 */
package app.runtime;

public class ConfigLoader {
    public static ConfigLoader instance;
    public Slot slot = new Slot();

    public void load() {
    }

    public static class Slot {
        public Target target = new Target();
    }

    public static class Target {
        public Object owner = new Object();
    }

    public static ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }
}
