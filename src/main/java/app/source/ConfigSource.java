/*
 * Lazily creates one shared ConfigSource, which fetches Scene through Scene.getInstance into its
 * scene field when built.
 */
package app.source;

import app.flow.Scene;

public class ConfigSource {
    public static ConfigSource instance;
    public Scene scene = Scene.getInstance();

    public static ConfigSource getInstance() {
        if (instance == null) {
            instance = new ConfigSource();
        }
        return instance;
    }
}
