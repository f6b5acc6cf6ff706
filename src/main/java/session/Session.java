/*
 * Lazily creates one shared Session, which builds its own nested Dispatcher and fetches the shared
 * FrameBuffer. currentView returns the shared EngineView, while attach, prepare and
 * Dispatcher.dispatch take their arguments but have empty bodies.
 */
package session;

import engine.EngineView;
import frames.FrameBuffer;
import render.RenderTarget;
import tasks.TaskPolicy;
import text.TextContext;

public class Session {
    public static Session instance;
    public Dispatcher dispatcher = new Dispatcher();
    public FrameBuffer frameBuffer = FrameBuffer.getInstance();

    public void attach(SessionContext context) {
    }

    public EngineView currentView() {
        return EngineView.getInstance();
    }

    public void prepare(RenderTarget target, boolean flag, TaskPolicy policy) {
    }

    public static class Dispatcher {
        public void dispatch(TextContext context) {
        }
    }

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }
}
