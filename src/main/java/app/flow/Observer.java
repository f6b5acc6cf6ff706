/*
 * Shared observer created on the first getInstance call. attach and accept take a SettingsHolder
 * or a KitEvent and have empty bodies.
 */
package app.flow;

import app.bootstrap.SettingsHolder;
import kit.KitEvent;

public class Observer {
    public static Observer instance;
    public void attach(SettingsHolder holder) {
    }

    public void accept(KitEvent event) {
    }

    public static Observer getInstance() {
        if (instance == null) {
            instance = new Observer();
        }
        return instance;
    }
}
