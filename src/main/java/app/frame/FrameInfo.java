/*
 * Shared frame info built lazily by getInstance. It keeps the shared SessionState and its own
 * Panel, whose refresh method has an empty body.
 */
package app.frame;

import app.runtime.SessionState;

public class FrameInfo {
    public static FrameInfo instance;
    public SessionState session = SessionState.getInstance();
    public Panel panel = new Panel();

    public static class Panel {
        public void refresh() {
        }
    }

    public static FrameInfo getInstance() {
        if (instance == null) {
            instance = new FrameInfo();
        }
        return instance;
    }
}
