/*
 * Collects a sub state machine into the parent's flow. Actions from the machine's own source are
 * mapped and dispatched downstream, and each downstream state is turned into a parent change by
 * the reducer. The two flows run together under merge, and only reducer results reach the
 * collector.
 */
package app.flow3;

import app.json.FrameSource;
import app.scope.ScopeContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import strdecode.Downstream;

/**
 * Runs a sub state machine while the parent state is one the machine serves: each action is mapped and
 * handed on to it, and each of its states becomes the reducer's change of the parent state.
 */
public final class SyncWorker implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MappedStateMachine machine;
    public final Function0 getState;

    public SyncWorker(MappedStateMachine machine, Function0 getState, Continuation<?> completion) {
        this.machine = machine;
        this.getState = getState;
    }

    @Override
    public Object invoke(Object collector, Continuation<? super Unit> continuation) {
        // The predicate is fetched once per invoke and reused for every downstream state that
        // follows.
        FrameSource.Predicate predicate = machine.findPredicate(0L, 0);
        Downstream downstream = MappedStateMachine.access$getDownstream$p(machine);
        Function1 mapper = MappedStateMachine.access$getMapper$p(machine);
        Function2 reducer = MappedStateMachine.access$getReducer$p(machine);
        // onEach dispatches each mapped action downstream as a side effect while the action flow
        // is being collected.
        Flow<Object> actions = FlowKt.onEach(machine.openSource((byte) 0),
                (action, next) -> downstream.dispatch(mapper.invoke(action), next));
        Flow<Object> changes = FlowKt.transform(downstream.getState(), (out, subState, next) -> {
            Object state = getState.invoke();
            // The parent state is read again for each sub state. If the parent is no longer in a
            // state the predicate accepts, that sub state is dropped and nothing is emitted.
            if (!predicate.test(state)) {
                return Unit.INSTANCE;
            }
            return ((FlowCollector) out).emit(reducer.invoke(new ScopeContext<>(state), subState), next);
        });
        // The always-false filter still collects the action flow, so its dispatches happen, but it
        // lets none of the actions through to the collector.
        Flow<Object> handled = FlowKt.filter(actions, (action, next) -> false);
        // emitAll suspends until the merged flow completes, so this invoke lasts as long as either
        // the action source or the downstream state flow keeps running.
        return FlowKt.emitAll((FlowCollector) collector, FlowKt.merge(changes, handled), continuation);
    }
}
