/*
 * Lazily creates one shared NodeState, which fetches the shared RenderState into state when built.
 */
package model;

import render.RenderState;

public class NodeState {
    public static NodeState instance;
    public RenderState state = RenderState.getInstance();

    public static NodeState getInstance() {
        if (instance == null) {
            instance = new NodeState();
        }
        return instance;
    }
}
