/*
 * Shared render node built on the first getInstance call, holding the shared Layout and the shared
 * render Engine.
 */
package app.render;

import app.flow.Layout;

public class RenderNode {
    public static RenderNode instance;
    public Layout layout = Layout.getInstance();
    public Engine engine = Engine.getInstance();

    public static RenderNode getInstance() {
        if (instance == null) {
            instance = new RenderNode();
        }
        return instance;
    }
}
