/*
 * Shared frame context created on the first getInstance call. It keeps the shared Observer as its
 * listener, and update has an empty body.
 */
package app.frame;

import app.flow.Observer;

public class FrameContext {
    public static FrameContext instance;
    public Observer listener = Observer.getInstance();

    public void update() {
    }

    public static FrameContext getInstance() {
        if (instance == null) {
            instance = new FrameContext();
        }
        return instance;
    }
}
