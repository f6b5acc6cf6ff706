package pipeline;

import app.track.FlowState;

/**
 * A change that replaces the state with the value it holds.
 */
public class ContextElement<S> extends FlowState<S> {
    public final S value;

    public ContextElement(S value) {
        this.value = value;
    }

    public Object apply(Object state, short flag) {
        return value;
    }
}
