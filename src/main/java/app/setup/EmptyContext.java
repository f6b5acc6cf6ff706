package app.setup;

import app.track.FlowState;

/**
 * The change that leaves the state as it is.
 */
public class EmptyContext extends FlowState<Object> {
    public static final EmptyContext instance = new EmptyContext();
}
