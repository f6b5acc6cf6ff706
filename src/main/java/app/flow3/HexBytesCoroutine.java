/*
 * Suspending three-argument step. It reads a state from a ScopeContext, passes it together with a
 * stored value to an upstream function, and returns EmptyContext.instance once that call
 * completes. invoke goes through runSuspend, which builds a fresh instance holding the value and
 * the context and starts it with Unit. The state field marks whether the upstream call is pending,
 * and a resumed call only checks for failure before returning. The static helpers resetCursor and
 * runWith rewrite counters on shared sessions and are called on each step only for those side
 * effects.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow.Tracker;
import app.flow2.FlowConfig;
import app.frame.FrameBuffer;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;
import app.runtime.SessionState;
import app.scope.ScopeContext;
import app.session2.SessionManager;
import app.setup.EmptyContext;
import app.bootstrap2.StateHolder;
import app.state.StateRegistry;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.task.Batch;
import app.track.Action;
import app.session2.UserSession;
import strdecode.AppContextProvider;

public final class HexBytesCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public static Tracker tracker;
    public static Batch batch;
    public static StateRegistry registry;
    public static SessionState sessionState;
    public static SessionManager sessionManager;
    public static int counter;
    public static float weight;
    public static short flags;
    public static long total;
    /**
     * First argument for the upstream function; cleared before that call.
     */
    public Object value;
    /**
     * 0 before the upstream call and 1 while it is suspended; any other value leads to the
     * throwing branch.
     */
    public int state;
    /**
     * The ScopeContext given to invoke, from which the state handed upstream is read.
     */
    public Object input;
    /**
     * Called with the stored value, the state read from the context, and this coroutine as
     * continuation.
     */
    public final Function3 upstreamFn;

    @Override
    public final Object invokeSuspend(Object resultValue) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        HexBytesCoroutine.tracker = Tracker.getInstance();
        batch = Batch.create();
        // Applied to the tracker fetched just above; runWith rewrites that tracker's session frame
        // rate and stats.
        runWith(HexBytesCoroutine.tracker);
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                // Reached only with a state other than 0 or 1, which nothing in this class sets;
                // it builds a message from a hex string and throws it as an IllegalStateException.
                resetCursor();
                char[] hex = ""
                        .toCharArray();
                HexBytesCoroutine.tracker = Tracker.getInstance();
                batch = Batch.create();
                runWith(HexBytesCoroutine.tracker);
                // Two hex digits make one byte, so an odd trailing digit is ignored.
                int length = hex.length / 2;
                byte[] bytes = new byte[length];
                batch = Batch.create();
                weight = 761.57556F;
                weight = 1228.0258F;
                StringBuilder builder = new StringBuilder();
                resetCursor();
                // hex pairs are read from the end; each one is folded into the byte after it
                for (int index = length - 1; index >= 0; index--) {
                    builder.setLength(0);
                    short step = flags = (short) 17597;
                    flags = (short) (int) ((total = 17612) * step);
                    // The characters at 2*index and 2*index+1 form the pair, which is parsed as
                    // base 16.
                    int position = index * 2;
                    char high = hex[position];
                    HexBytesCoroutine.tracker = Tracker.getInstance();
                    batch = Batch.create();
                    runWith(HexBytesCoroutine.tracker);
                    builder.append(high);
                    builder.append(hex[position + 1]);
                    FlowConfig.getInstance();
                    total += (long) 22757;
                    int parsed = Integer.parseInt(builder.toString(), 16);
                    bytes[index] = (byte) parsed;
                    int next = index + 1;
                    // The last byte has no successor, so the bound check skips it. For any other
                    // index, the byte after it was already set in an earlier pass, because the
                    // loop runs backward, and it is now xored with this pair's value and 4.
                    if (next < length) {
                        bytes[next] = (byte) (bytes[next] ^ parsed ^ 4);
                    }
                    // Only the first byte gets the fixed 0x2f key, replacing the plain value
                    // stored above. With pairs 10 and 20, index 1 stores 0x20; index 0 stores
                    // 0x10, turns byte 1 into 0x20 ^ 0x10 ^ 4 = 0x34, and then rewrites byte 0 as
                    // 0x10 ^ 0x2f ^ 4 = 0x3b.
                    if (index == 0) {
                        bytes[index] = (byte) (parsed ^ 0x2f ^ 4);
                    }
                }
                // The bytes become text using the platform's default charset.
                String message = new String(bytes);
                IllegalStateException error = new IllegalStateException(message);
                sessionState = SessionState.getInstance();
                weight = 769.8026F;
                weight = 2309.4077F;
                throw error;
            }
            // Resumed after the upstream call suspended: a failure is rethrown; otherwise the step
            // is complete.
            ResultKt.throwOnFailure(resultValue);
            HexBytesCoroutine.sessionManager = SessionManager.getInstance();
            FlowConfig.getInstance();
            Action.current();
        } else {
            // Start of the step; a failed start value is rethrown.
            ResultKt.throwOnFailure(resultValue);
            registry = StateRegistry.getInstance();
            SessionState session = SessionState.getInstance();
            sessionState = session;
            FlowConfig config = session.config;
            UserSession.getInstance();
            // Multiplies the shared session's frame rate by 15161 and then by about 249.64,
            // storing each result in turn.
            session.frameRate = (float) ((session.frameRate *= (float) 15161) * 249.64260007435658);
            StateHolder stats = session.frameStats;
            int statValue = stats.value;
            // The stats value minus itself times one is zero, so stats.value is left at 0 and the
            // frame rate becomes zero times the time scale. The result is zero unless the time
            // scale is infinite or NaN.
            session.frameRate = (float) ((stats.value = (int) ((stats.value = statValue - statValue * 1) * 483.68378F)) * session.timeScale);
            Object pendingValue = this.value;
            ScopeContext context = (ScopeContext) this.input;
            Function3 upstream = this.upstreamFn;
            // The state handed upstream is read from the context with fixed arguments.
            Object current = context.getState('K', 2559246298760195651L, 0.03685558F);
            HexBytesCoroutine.sessionManager = SessionManager.getInstance();
            FlowConfig.getInstance();
            Action.current();
            // The value is cleared and state is set to 1 before the call, so a suspended upstream
            // resumes this object in the branch that only checks for failure.
            this.value = null;
            this.state = 1;
            Object next = upstream.invoke(pendingValue, current, this);
            resetCursor();
            counter = 3253;
            // On suspension the marker is returned at once; otherwise the upstream result is
            // dropped and EmptyContext.instance is returned.
            if (next == suspended) {
                return suspended;
            }
        }
        return EmptyContext.instance;
    }

    public HexBytesCoroutine(Function3 upstreamFn, Continuation completion) {
        // Arity 3 matches invoke's value, context and continuation.
        super(3, completion);
        this.upstreamFn = upstreamFn;
    }

    /**
     * Adds 27 to the shared frame stats, then replaces the sum with itself minus 43 times itself,
     * that is -42 times the sum. A value of 1 becomes 28 and then -1176. Always returns 3253.
     */
    public static int resetCursor() {
        FrameBuffer.getInstance();
        StateHolder stats = AppContextProvider.provide().session.frameStats;
        int value = (byte) 27 + stats.value;
        stats.value = value;
        stats.value = value - value * 43;
        return 3253;
    }

    /**
     * Sets the tracker session's frame rate to the stats value times the time scale times 25096.
     * It then lowers the stats value by about 156.04, truncating toward zero, so 200 becomes 43.
     */
    public static void runWith(Tracker source) {
        SessionState session = source.tracker.context.session;
        StateHolder stats = session.frameStats;
        int value = stats.value;
        session.frameRate = (session.frameRate = (float) (value * session.timeScale)) * 25096;
        stats.value = (int) (value - 156.04492237465962);
    }

    /**
     * tag and extra are not read. A fresh instance carries the value and context, so the
     * receiver's fields are untouched, and it runs at once with Unit.
     */
    public final Object runSuspend(Object value, ScopeContext input, Continuation completion, char tag, long extra) {
        Function3 upstream = this.upstreamFn;
        HexBytesCoroutine coroutine = new HexBytesCoroutine(upstream, completion);
        counter = 12009;
        counter = 12009 + 17721;
        coroutine.value = value;
        coroutine.input = input;
        Object result = coroutine.invokeSuspend(Unit.INSTANCE);
        HexBytesCoroutine.tracker = Tracker.getInstance();
        flags = (short) (int) ((flags = (short) 10902) - 772.2468F);
        return result;
    }

    @Override
    public Object invoke(Object value, Object input, Object completion) {
        Object result = runSuspend(value, (ScopeContext) input, (Continuation) completion, 'e', 1999982865226225178L);
        sessionManager = SessionManager.getInstance();
        counter = 10230;
        weight = 244.42244F;
        counter = (int) (244.42244F * 10230);
        return result;
    }
}
