/*
 * Shared scene built on the first getInstance call. Building it pulls in the shared FrameInfo,
 * AppContextProvider, pipeline BufferPool and Layout, and each Scene also gets its own View,
 * Buffers and current object.
 */
package app.flow;

import app.frame.FrameInfo;
import pipeline.BufferPool;
import runtime.Metrics;
import strdecode.AppContextProvider;

public class Scene {
    public static Scene instance;
    public FrameInfo frame = FrameInfo.getInstance();
    public AppContextProvider context = AppContextProvider.getInstance();
    public View view = new View();
    public BufferPool bufferPool = BufferPool.getInstance();
    public Object current = new Object();
    public Layout layout = Layout.getInstance();
    public Buffers buffers = new Buffers();

    public static class View {
        public Metrics metrics = new Metrics();
    }

    public static class Buffers {
        /**
         * Takes an app.pool BufferPool, a different class from the pipeline BufferPool field
         * above; the body is empty.
         */
        public void attach(app.pool.BufferPool pool) {
        }
    }

    public static Scene getInstance() {
        if (instance == null) {
            instance = new Scene();
        }
        return instance;
    }
}
