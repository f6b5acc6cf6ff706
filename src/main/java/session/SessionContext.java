/*
 * Keeps one lazily created shared SessionContext, a TaskQueue that takes the shared LinkState when
 * first built; update ignores the render state it is given.
 */
package session;

import app.json.LinkState;
import render.RenderState;
import tasks.TaskQueue;

public class SessionContext extends TaskQueue {
    public static SessionContext instance;
    public LinkState link = LinkState.getInstance();

    public void update(RenderState state) {
    }

    public static SessionContext getInstance() {
        if (instance == null) {
            instance = new SessionContext();
        }
        return instance;
    }
}
