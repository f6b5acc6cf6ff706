/*
 * Shared config source created by load on first use. Its root and scene fields are both filled
 * from Scene.getInstance when it is built.
 */
package app.engine;

import app.flow.Scene;

public class ConfigSource {
    public static ConfigSource instance;
    public Scene root = Scene.getInstance();
    public Scene scene = Scene.getInstance();

    public static ConfigSource load() {
        if (instance == null) {
            instance = new ConfigSource();
        }
        return instance;
    }
}
