/*
 * Lazily creates one shared RenderTarget; bind takes an Engine and a mode but has an empty body.
 */
package render;

import engine.Engine;

public class RenderTarget {
    public static RenderTarget instance;
    public void bind(Engine engine, short mode) {
    }

    public static RenderTarget getInstance() {
        if (instance == null) {
            instance = new RenderTarget();
        }
        return instance;
    }
}
