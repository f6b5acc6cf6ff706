/*
 * Lazily creates one shared BundleRegistry whose fields fetch Scene, Module, RenderNode and
 * EngineView through their getInstance calls when built. scene and bundle are both filled from
 * Scene.getInstance. advance and createEntry have empty bodies, and resolveTarget returns the
 * app.pool BufferPool from its getInstance.
 */
package app.session;

import app.flow.Scene;
import app.pool.BufferPool;
import app.render.RenderNode;
import engine.EngineView;
import flow.Module;

public class BundleRegistry {
    public static BundleRegistry instance;
    public Scene scene = Scene.getInstance();
    public Scene bundle = Scene.getInstance();
    public Module module = Module.getInstance();
    public RenderNode node = RenderNode.getInstance();
    public EngineView root = EngineView.getInstance();

    public void advance() {
    }

    public void createEntry() {
    }

    public BufferPool resolveTarget() {
        return BufferPool.getInstance();
    }

    public static BundleRegistry getInstance() {
        if (instance == null) {
            instance = new BundleRegistry();
        }
        return instance;
    }
}
