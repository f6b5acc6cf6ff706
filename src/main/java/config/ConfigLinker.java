/*
 * Lazily creates and returns one shared ConfigLinker, which holds no other state.
 */
package config;

public class ConfigLinker {
    public static ConfigLinker instance;

    public static ConfigLinker getInstance() {
        if (instance == null) {
            instance = new ConfigLinker();
        }
        return instance;
    }
}
