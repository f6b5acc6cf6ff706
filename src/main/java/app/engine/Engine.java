/*
 * Lazily created shared Engine; getInstance builds it once, then reuses it.
 */
package app.engine;

public class Engine {
    public static Engine instance;

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }
}
