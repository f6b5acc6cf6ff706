/*
 * Lazily creates one shared AppConfig; getInstance5 only delegates to getInstance, and register
 * and apply take a session or a text context but have empty bodies.
 */
package app.setup;

import app.session2.UserSession;
import text.TextContext;

public class AppConfig {
    public static AppConfig instance;
    public static AppConfig getInstance5() {
        return getInstance();
    }

    public void register(UserSession session) {
    }

    public void apply(TextContext context) {
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }
}
