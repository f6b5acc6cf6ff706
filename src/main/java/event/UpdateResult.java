package event;

import app.track.FlowState;

/**
 * The changed state that a state holder gives back after applying a change.
 */
public class UpdateResult extends FlowState<Object> {
    public final Object state;

    public UpdateResult(Object state) {
        this.state = state;
    }
}
