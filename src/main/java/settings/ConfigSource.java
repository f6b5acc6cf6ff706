/*
 * Hands out one lazily created shared ConfigSource, which takes the shared Module instance when it
 * is first built.
 */
package settings;

import flow.Module;

public class ConfigSource {
    public static ConfigSource instance;
    public Module module = Module.getInstance();

    public static ConfigSource getInstance() {
        if (instance == null) {
            instance = new ConfigSource();
        }
        return instance;
    }
}
