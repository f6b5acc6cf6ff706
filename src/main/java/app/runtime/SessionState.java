/*
 * Shared session record created on the first getInstance call. It bundles timing numbers, two
 * StateHolder slots, a renderer, pointer index state, user sessions, a flow config and an owner
 * context. The numeric fields start at zero and are public, so any code can set them without
 * checks.
 */
package app.runtime;

import app.bootstrap2.StateHolder;
import app.flow2.FlowConfig;
import app.session2.UserSession;
import app.ui.Renderer;
import pointer.PointerIndexState;
import session.SessionContext;

public class SessionState {
    public static SessionState instance;
    public double timeScale;
    public float frameRate;
    public double timeShiftedSec;
    public double position;
    public float weight;
    public StateHolder frameStats = StateHolder.getInstance();
    public StateHolder state = StateHolder.getInstance();
    public Renderer renderer = new Renderer();
    public PointerIndexState pointerIndex = new PointerIndexState();
    /**
     * node and user are both taken from UserSession.getInstance; the render Engine's prepareFrame
     * reads user.
     */
    public UserSession node = UserSession.getInstance();
    public UserSession user = UserSession.getInstance();
    public FlowConfig config = FlowConfig.getInstance3();
    public DataKeys dataKeys = new DataKeys();
    public SessionContext owner = SessionContext.getInstance();

    /**
     * reset and advance have empty bodies, so calling them leaves every field as it was.
     */
    public void reset() {
    }

    public void advance() {
    }

    public static class DataKeys {
        public Object entries = new Object();
    }

    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }
}
