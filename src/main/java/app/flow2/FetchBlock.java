/*
 * Block that Dispatcher.wrap maps each flow value through. invoke reads the current state by
 * calling getState and wraps it in a ScopeContext. It then passes the value and that snapshot to
 * the decode method of the object that pipeline.getLogger returns.
 */
package app.flow2;

import app.scope.ScopeContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs the pipeline's handler for one value with the current state.
 */
public final class FetchBlock implements Function2<Object, Continuation<Object>, Object> {
    public final FlowPipeline pipeline;
    public final Function0 getState;

    /**
     * The completion argument is accepted but not stored.
     */
    public FetchBlock(FlowPipeline pipeline, Function0 getState, Continuation<?> completion) {
        this.pipeline = pipeline;
        this.getState = getState;
    }

    @Override
    public Object invoke(Object value, Continuation<Object> continuation) {
        // State is read on every invoke, so each value sees the state as it is at that moment, not
        // as it was when the block was built.
        ScopeContext<Object> state = new ScopeContext<>(getState.invoke());
        return pipeline.getLogger('\0', 0F, (byte) 0).decode(value, state, continuation);
    }
}
