package strdecode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A sub state machine: the states it emits and the actions it takes.
 */
public interface Downstream<S, A> {
    Flow<S> getState();

    Object dispatch(A action, Continuation<? super Unit> continuation);
}
