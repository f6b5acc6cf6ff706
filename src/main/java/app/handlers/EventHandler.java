/*
 * Shared EventHandler, built by the first getInstance call and then reused.
 */
package app.handlers;

public class EventHandler {
    public static EventHandler instance;

    public static EventHandler getInstance() {
        if (instance == null) {
            instance = new EventHandler();
        }
        return instance;
    }
}
