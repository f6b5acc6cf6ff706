/*
 * Offers a static accessor that returns the app.core Dispatcher from Dispatcher.getInstance.
 */
package event;

import app.core.Dispatcher;

public class BufferPool {
    public static Dispatcher dispatcher() {
        return Dispatcher.getInstance();
    }
}
