/*
 * Checks MappedStateMachine, which serves parent states starting with "home" by running a sub
 * machine. Each sub state becomes a change built from the parent snapshot and the sub state. Each
 * action passes through a "mapped " mapper before the sub machine receives it. The sub machine
 * emits "sub 1", then the first action it receives as its next state. For a parent state it does
 * not serve, no change arrives within 300 ms.
 */
package app.flow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipeline.ContextElement;
import strdecode.Downstream;

// Under Robolectric, as the app runs: kotlinx.coroutines looks for Android classes when it recovers stack traces.
@RunWith(RobolectricTestRunner.class)
public class MappedStateMachineTest {
    /**
     * Actions the sub machine received, in order.
     */
    private final List<Object> dispatched = Collections.synchronizedList(new ArrayList<>());
    /**
     * Completed by the first dispatch; the sub machine's second state waits on it.
     */
    private final CompletableDeferred<Object> firstAction = CompletableDeferredKt.CompletableDeferred(null);

    // A sub machine whose first state is "sub 1" and whose next state is the first action it takes.
    private final Downstream<Object, Object> subMachine = new Downstream<Object, Object>() {
        @Override
        public Flow<Object> getState() {
            // Merges the fixed state "sub 1" with a flow that waits on firstAction and emits the
            // action it was completed with.
            return FlowKt.merge(FlowKt.flowOf("sub 1"), FlowKt.map(FlowKt.flowOf(firstAction),
                    (action, continuation) -> ((CompletableDeferred<Object>) action).await(continuation)));
        }

        @Override
        public Object dispatch(Object action, Continuation<? super Unit> continuation) {
            dispatched.add(action);
            // complete takes effect only once, so later actions are recorded but do not change the
            // second state.
            firstAction.complete(action);
            return Unit.INSTANCE;
        }
    };

    private MappedStateMachine<Object, Object, Object, Object, Object> machine() {
        return new MappedStateMachine<>(state -> ((String) state).startsWith("home"), subMachine,
                action -> "mapped " + action,
                (snapshot, subState) -> new ContextElement<>(snapshot.getState('\0', 0L, 0F) + " / " + subState));
    }

    @Test
    public void subStatesBecomeChangesOfTheParentAndActionsReachTheSubMachine() throws Exception {
        MappedStateMachine<Object, Object, Object, Object, Object> machine = machine();
        // The action is handled before the flow is built, so "mapped tap" has already reached the
        // sub machine when collection starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> machine.handle("tap", continuation, '\0', 0));
        Flow changes = machine.buildFlow(() -> "home", false, (short) 0, (short) 0);
        // take(2) stops collecting after two changes: the one from "sub 1" and the one from the
        // action.
        List<Object> collected = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(FlowKt.take(changes, 2), new ArrayList<>(), continuation));
        // Parent snapshot "home" joined with the sub state "sub 1".
        assertEquals("home / sub 1", ((ContextElement) collected.get(0)).value);
        // "tap" went through the mapper as "mapped tap", and the sub machine emitted that as its
        // second state.
        assertEquals("home / mapped tap", ((ContextElement) collected.get(1)).value);
        assertEquals(List.of("mapped tap"), dispatched);
    }

    @Test
    public void noChangeWhileTheParentStateIsNotOneItServes() throws Exception {
        Flow changes = machine().buildFlow(() -> "settings", false, (short) 0, (short) 0);
        // withTimeoutOrNull gives null if first has nothing after 300 ms, so null shows that no
        // change was emitted for "settings".
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                TimeoutKt.withTimeoutOrNull(300L, (inner, next) -> FlowKt.first(changes, next), continuation)));
    }
}
