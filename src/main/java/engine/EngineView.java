/*
 * Lazily creates one shared EngineView; each EngineView builds its own Layer, and each Layer
 * fetches the shared RenderState when built.
 */
package engine;

import render.RenderState;

public class EngineView {
    public static EngineView instance;
    public Layer layer = new Layer();

    public static class Layer {
        public RenderState state = RenderState.getInstance();
    }

    public static EngineView getInstance() {
        if (instance == null) {
            instance = new EngineView();
        }
        return instance;
    }
}
