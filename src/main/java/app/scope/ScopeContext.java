package app.scope;

/**
 * The snapshot of the state that is handed to a handler.
 */
public class ScopeContext<S> {
    private final S state;

    public ScopeContext(S state) {
        this.state = state;
    }

    public S getState(char c, long key, float f) {
        return state;
    }
}
