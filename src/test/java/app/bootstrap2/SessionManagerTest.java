/*
 * Drives a SessionManager whose router sends every state to one FlowPipeline that serves states
 * starting with "on", and checks the jobs and channel it uses. ensureHolder launches one child job
 * in the scope. An event for a matching state reaches the channel as a pair of the handler's
 * change and the source. An event for a non-matching state is dropped, and processSuspend with a
 * non-matching state cancels the job, so later events are dropped too. Each step runs to
 * completion through runBlocking, and the scope is cancelled after the test.
 */
package app.bootstrap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fetch.QueueMode;
import app.flow2.FlowPipeline;
import app.json.FrameSource;
import app.runtime.Router;
import pipeline.ContextElement;

// Under Robolectric, as the app runs: kotlinx.coroutines looks for Android classes when it recovers stack traces.
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    /**
     * Its state filter takes states starting with "on" and its value filter takes every value. It
     * runs handlers in order, and its handler wraps "value in state" in a ContextElement.
     */
    private final FlowPipeline source = new FlowPipeline(state -> ((String) state).startsWith("on"), value -> true,
            QueueMode.ORDERED, (value, state, continuation) -> new ContextElement<>(value + " in " + state.getState('\0', 0L, 0F)));
    /**
     * The router answers every state with the same starts-with-"on" check and resolves every state
     * to the one pipeline, so the manager has a single source to run.
     */
    private final Router router = new Router() {
        @Override
        public Handler2 firstOf(byte a, byte b, byte c) {
            return state -> ((String) state).startsWith("on");
        }

        @Override
        public FrameSource resolve(Object state, int i, boolean flag, short s) {
            return source;
        }
    };
    /**
     * Default-dispatcher scope; the jobs the manager launches show up as children of its job,
     * which jobs() lists.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    /**
     * Unlimited capacity, so sends from the manager never suspend, and the test receives them
     * afterward.
     */
    private final Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    /**
     * The third argument supplies the current state "on now", which is what the handler reads
     * back.
     */
    private final SessionManager manager = new SessionManager(router, scope, () -> "on now", channel);

    @After
    public void cancelScope() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Runs one suspending call to completion on the test thread and returns its result.
     */
    private static Object run(Function1<Continuation, Object> step) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> step.invoke(continuation));
    }

    /**
     * Lists the current children of the scope's job.
     */
    private List<Job> jobs() {
        return SequencesKt.toList(JobKt.getJob(scope.getCoroutineContext()).getChildren());
    }

    @Test
    public void runsTheSourceWhileTheStateMatchesAndStopsItWhenItNoLongerDoes() throws Exception {
        run(c -> manager.ensureHolder("on", c, '\0'));
        assertEquals(1, jobs().size());

        run(c -> manager.dispatchEvent("tap", "on", c, false, (short) 0, false));
        // receive suspends until the pipeline's output arrives, as a Pair of the change and the
        // source it came from.
        Pair<?, ?> sent = (Pair<?, ?>) run(c -> channel.receive(c));
        // The handler saw "on now", the supplier's state, rather than the "on" passed to
        // dispatchEvent, so the value reads "tap in on now".
        assertEquals("tap in on now", ((ContextElement) sent.getFirst()).value);
        assertSame(source, sent.getSecond());

        // an action for a state that does not match is not handed on
        run(c -> manager.dispatchEvent("swipe", "off", c, false, (short) 0, false));
        // A dropped event shows only as absence, so the test waits 200 ms before checking that the
        // channel is still empty.
        Thread.sleep(200);
        assertTrue(channel.isEmpty());
        // "on again" still starts with "on", so processSuspend leaves the running job alone.
        run(c -> manager.processSuspend("on again", c, 0, 0));
        Job job = jobs().get(0);
        assertTrue(job.isActive());

        // "off" no longer matches, so the job is cancelled and has completed by the time
        // processSuspend returns.
        run(c -> manager.processSuspend("off", c, 0, 0));
        assertTrue(job.isCancelled());
        assertTrue(job.isCompleted());
        // With the job cancelled, even an event for a matching state produces nothing.
        run(c -> manager.dispatchEvent("late", "on", c, false, (short) 0, false));
        Thread.sleep(200);
        assertTrue(channel.isEmpty());
    }
}
