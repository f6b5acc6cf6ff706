/*
 * Tests the state-machine pieces one at a time. StateMachineFlow should emit its handler's change
 * on entering a state, and through findPredicate only when its predicate holds for the supplied
 * state. HexBytesCoroutine and HexUtf8Coroutine should call their handler with the value and
 * snapshot state and return EmptyContext.instance whatever the handler gives. StateFilter should
 * test through the ViewBuilder it wraps.
 */
package app.flow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.scope.ScopeContext;
import app.setup.EmptyContext;
import pipeline.ContextElement;
import session.SessionResult;

// Under Robolectric, as the app runs: kotlinx.coroutines looks for Android classes when it recovers stack traces.
@RunWith(RobolectricTestRunner.class)
public class StateMachinePiecesTest {
    /**
     * Collects a finite flow into a list on the test thread.
     */
    static List<Object> collect(Flow flow) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), continuation));
    }

    @Test
    public void onEnterCallsTheHandlerWithTheStateAndEmitsItsChange() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Records the state inside the ScopeContext it is called with and answers with an
        // "entered" change.
        Function2<Object, Object, Object> handler = (context, continuation) -> {
            seen.add(((ScopeContext) context).getState('\0', 0L, 0F));
            return new ContextElement<>("entered");
        };
        // The predicate accepts every state, so entering "loading" runs the handler.
        StateMachineFlow onEnter = new StateMachineFlow(state -> true, "loading", handler);
        List<Object> changes = collect(onEnter.buildFlow(() -> "loading", false, (short) 0, (short) 0));
        // The handler ran once and saw "loading" as the state.
        assertEquals(List.of("loading"), seen);
        assertEquals("entered", ((ContextElement) changes.get(0)).value);
    }

    @Test
    public void findPredicateEmitsTheHandlersResultOnlyWhenThePredicateHolds() throws Exception {
        SessionResult change = new SessionResult();
        Function2<Object, Object, Object> handler = (value, continuation) -> change;
        StateMachineFlow source = new StateMachineFlow(state -> "ready".equals(state), "ready", handler);
        // The predicate holds for "ready", so the handler's SessionResult is the single change
        // emitted.
        assertEquals(List.of(change), collect(source.findPredicate(() -> "ready", handler, 0L)));
        // For "busy" the predicate fails, and the flow ends empty.
        assertEquals(List.of(), collect(source.findPredicate(() -> "busy", handler, 0L)));
    }

    @Test
    public void hexCoroutinesCallTheHandlerWithValueAndStateAndGiveNoChange() {
        List<Object> calls = new ArrayList<>();
        Function3<Object, Object, Object, Object> handler = (value, state, continuation) -> {
            calls.add(value + "@" + state);
            return "ignored";
        };
        // The completion ignores results, since both invoke calls below return directly.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        ScopeContext<String> snapshot = new ScopeContext<>("s");
        // The handler's "ignored" is discarded: each invoke returns EmptyContext.instance.
        assertSame(EmptyContext.instance, new HexBytesCoroutine(handler, null).invoke("a", snapshot, completion));
        assertSame(EmptyContext.instance, new HexUtf8Coroutine(handler, null).invoke("b", snapshot, completion));
        // Each call passed its value and the snapshot's state "s", in call order.
        assertEquals(List.of("a@s", "b@s"), calls);
    }

    @Test
    public void stateFilterTestsThroughItsAdapter() {
        // 3 > 2 passes and 2 does not, so the filter returns the wrapped predicate's answer.
        StateFilter filter = new StateFilter(new ViewBuilder(state -> ((Integer) state) > 2));
        assertTrue(filter.test(3));
        assertFalse(filter.test(2));
    }
}
