/*
 * Shared lock state built on the first getInstance call, holding the shared RenderNode.
 */
package app.locks;

import app.render.RenderNode;

public class LockState {
    public static LockState instance;
    public RenderNode node = RenderNode.getInstance();

    public static LockState getInstance() {
        if (instance == null) {
            instance = new LockState();
        }
        return instance;
    }
}
