/*
 * Lazily creates one shared ConfigSource through create, which fetches Scene through
 * Scene.getInstance when built.
 */
package config;

import app.flow.Scene;

public class ConfigSource {
    public static ConfigSource instance;
    public Scene scene = Scene.getInstance();

    public static ConfigSource create() {
        if (instance == null) {
            instance = new ConfigSource();
        }
        return instance;
    }
}
