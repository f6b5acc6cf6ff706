/*
 * Shared ConfigState, made on the first create call and returned by later calls while the field
 * stays set.
 */
package app.config;

public class ConfigState {
    public static ConfigState instance;

    public static ConfigState create() {
        if (instance == null) {
            instance = new ConfigState();
        }
        return instance;
    }
}
