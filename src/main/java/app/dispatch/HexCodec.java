package app.dispatch;

import event.UpdateResult;
import kotlin.jvm.functions.Function1;

/**
 * Holds a state: read gives the current state, apply changes it with a function and gives the changed state.
 */
public class HexCodec<T> {
    private Object state;

    public HexCodec(T state) {
        this.state = state;
    }

    public synchronized Object read(char c, long key, float f) {
        return state;
    }

    public synchronized UpdateResult apply(Function1 change, byte a, byte b, char c) {
        state = change.invoke(state);
        return new UpdateResult(state);
    }
}
