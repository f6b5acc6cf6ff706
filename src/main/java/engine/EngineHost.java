/*
 * Lazily creates one shared EngineHost, which fetches the shared EngineView into root when built.
 */
package engine;

public class EngineHost {
    public static EngineHost instance;
    public EngineView root = EngineView.getInstance();

    public static EngineHost getInstance() {
        if (instance == null) {
            instance = new EngineHost();
        }
        return instance;
    }
}
