/*
 * Lazily creates one shared EngineMonitor on the first getInstance call and reuses it.
 */
package engine;

public class EngineMonitor {
    public static EngineMonitor instance;

    public static EngineMonitor getInstance() {
        if (instance == null) {
            instance = new EngineMonitor();
        }
        return instance;
    }
}
