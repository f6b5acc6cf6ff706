/*
 * Checks the three QueueMode policies of FlowPipeline by holding each handler call open until the
 * test completes its gate. On entry, the handler records the state it sees and counts down a
 * per-value latch, then suspends on a per-value CompletableDeferred. Finishing a value completes
 * that deferred with "change <value>", which shows up among the collected changes. A flow whose
 * state is always "in state" is collected on the default dispatcher, and values are fed in through
 * handle. CANCEL_PREVIOUS drops the older running handler, UNORDERED lets a later value finish
 * first, and ORDERED runs one handler at a time and skips values the filter refuses.
 */
package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fetch.QueueMode;
import app.model.Decoder;
import app.session2.UserSession;

// Under Robolectric, as the app runs: kotlinx.coroutines looks for Android classes when it recovers stack traces.
@RunWith(RobolectricTestRunner.class)
public class FlowPipelineTest {
    /**
     * One deferred per value, created on first use by either the handler or finish, so whichever
     * comes first creates the one both share.
     */
    private final Map<Object, CompletableDeferred<Object>> gates = new ConcurrentHashMap<>();
    /**
     * One latch per value, released when the handler starts for that value; a latch still at 1
     * means the handler never ran for it.
     */
    private final Map<Object, CountDownLatch> started = new ConcurrentHashMap<>();
    /**
     * States the handler saw, one entry per handler start.
     */
    private final List<Object> states = Collections.synchronizedList(new ArrayList<>());
    /**
     * Changes the collected flow emitted, in arrival order.
     */
    private final List<Object> changes = Collections.synchronizedList(new ArrayList<>());
    private FlowPipeline pipeline;
    private Job collecting;

    // The handler waits until the test lets it finish with its change.
    private final Decoder handler = (value, state, continuation) -> {
        states.add(state.getState('\0', 0L, 0F));
        started(value).countDown();
        return gate(value).await(continuation);
    };

    private CompletableDeferred<Object> gate(Object value) {
        return gates.computeIfAbsent(value, key -> CompletableDeferredKt.CompletableDeferred(null));
    }

    private CountDownLatch started(Object value) {
        return started.computeIfAbsent(value, key -> new CountDownLatch(1));
    }

    private void collectWhileInState(QueueMode policy) {
        // The state filter takes every state; the value filter refuses 0.
        pipeline = new FlowPipeline(state -> true, value -> !value.equals(0), policy, handler);
        // The supplier gives "in state" each time the pipeline reads the state.
        Flow flow = pipeline.buildFlow(() -> "in state", false, (short) 0, (short) 0);
        // Launched in GlobalScope so it keeps collecting across the blocking sends; stopCollecting
        // cancels it.
        collecting = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> flow.collect((change, next) -> {
                    changes.add(change);
                    return Unit.INSTANCE;
                }, continuation));
    }

    /**
     * handle returns once the value is passed on; the handler for it may still be waiting on its
     * gate.
     */
    private void send(Object value) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> pipeline.handle(value, continuation, '\0', 0));
    }

    private void awaitStarted(Object value) throws InterruptedException {
        assertTrue(started(value).await(5, TimeUnit.SECONDS));
    }

    /**
     * Completes the value's gate, then polls every 10 ms, for up to about 5 s (500 × 10 ms), until
     * changes holds changesThen entries.
     */
    private void finish(Object value, int changesThen) throws InterruptedException {
        gate(value).complete("change " + value);
        for (int wait = 0; wait < 500 && changes.size() < changesThen; wait++) {
            Thread.sleep(10);
        }
    }

    @After
    public void stopCollecting() {
        // Stops the collector launched in GlobalScope, which would otherwise outlive the test.
        collecting.cancel(null);
    }

    @Test
    public void cancelPreviousDropsTheRunningHandlerWhenANewValueComes() throws Exception {
        collectWhileInState(QueueMode.CANCEL_PREVIOUS);
        send(1);
        awaitStarted(1);
        send(2);
        awaitStarted(2);
        // Handler 1 was cancelled when 2 came in, so completing its gate yields no change.
        finish(1, 1);
        finish(2, 1);
        assertEquals(List.of("change 2"), changes);
        // Both handlers did start, and each saw the supplier's state.
        assertEquals(List.of("in state", "in state"), states);
    }

    @Test
    public void unorderedRunsTheHandlersSideBySide() throws Exception {
        collectWhileInState(QueueMode.UNORDERED);
        send(1);
        awaitStarted(1);
        send(2);
        awaitStarted(2);
        // Finishing 2 while 1 is still held puts "change 2" ahead of "change 1", which shows the
        // two handlers ran at the same time.
        finish(2, 1);
        finish(1, 2);
        assertEquals(List.of("change 2", "change 1"), changes);
    }

    @Test
    public void orderedRunsTheHandlersOneAfterAnotherOnWhatTheFilterTakes() throws Exception {
        // the session is the last one: it has no next link
        UserSession.getInstance().next = null;
        collectWhileInState(QueueMode.ORDERED);
        // The value filter refuses 0, so no handler starts for it.
        send(0);
        send(1);
        awaitStarted(1);
        send(2);
        // While handler 1 is still held, 2 does not start within 200 ms: ORDERED waits for the
        // running handler.
        assertFalse(started(2).await(200, TimeUnit.MILLISECONDS));
        finish(1, 1);
        awaitStarted(2);
        finish(2, 2);
        assertEquals(List.of("change 1", "change 2"), changes);
        // The latch for 0 is still at 1, confirming the filter dropped it.
        assertEquals(1, started(0).getCount());
    }
}
