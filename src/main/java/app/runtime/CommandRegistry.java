/*
 * Shared Registry implementation, created on the first getInstance call and reused.
 */
package app.runtime;

import app.core.Registry;

public class CommandRegistry implements Registry {
    public static CommandRegistry instance;

    public static CommandRegistry getInstance() {
        if (instance == null) {
            instance = new CommandRegistry();
        }
        return instance;
    }
}
