/*
 * Shared render target built lazily, holding the shared RenderNode.
 */
package app.render;

public class RenderTarget {
    public static RenderTarget instance;
    public RenderNode node = RenderNode.getInstance();

    public static RenderTarget getInstance() {
        if (instance == null) {
            instance = new RenderTarget();
        }
        return instance;
    }
}
