/*
 * Suspending three-argument step. It reads a state from the ScopeContext, calls the upstream
 * function with the stored value and that state, and returns EmptyContext.instance when the call
 * completes. invoke passes through runSuspend, which creates a fresh instance with the value and
 * context and starts it with Unit. The state field selects between the first run, the resumption
 * after the upstream suspended, and a throwing branch for any other value. adjustCounters and
 * warmUp rewrite counters on sessions reached through ConfigSource, BundleRegistry and Store, and
 * are called on each step for those effects.
 */
package app.flow3;

import app.bootstrap.ConfigResolver;
import kotlin.coroutines.Continuation;
import app.core.Dispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.engine.ConfigSource;
import app.engine.Engine;
import app.flow4.Store;
import app.frame.FrameBuffer;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;
import app.runtime.FrameProcessor;
import app.runtime.SessionState;
import app.scope.ScopeContext;
import app.session.BundleRegistry;
import app.session2.SessionCache;
import app.session2.SessionManager;
import app.setup.EmptyContext;
import app.bootstrap2.StateHolder;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.task.Batch;
import app.session2.UserSession;
import strdecode.Service;

import java.io.UnsupportedEncodingException;

public final class HexUtf8Coroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public static long durationMs;
    public static double scale;
    public static byte marker;
    public static long elapsedTotal;
    public static double weight;
    public static UserSession session;
    public static SessionCache cache;
    public static Service service;
    public static Engine engine;
    public static Dispatcher loader;
    public static Batch labels;
    public static SessionManager buffer;
    public static ConfigSource holder;
    public static BundleRegistry provider;
    public static short flags;
    public static int pos;
    public static int limit;
    public Object value;
    /**
     * 0 before the upstream call and 1 while it is suspended; any other value leads to the
     * throwing branch.
     */
    public int state;
    /**
     * The ScopeContext given to invoke, from which the state passed upstream is read.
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
        service = SessionCache.getInstance();
        scale = 435.56045643553233;
        scale = 435.56045643553233 + 5111;
        int state = this.state;
        if (state != 0) {
            // Reached only with a state other than 0 or 1, which nothing in this class sets; it
            // builds a message from a hex string and throws it.
            if (state != 1) {
                // Two running keys: even-indexed bytes use evenKey and odd-indexed ones use
                // oddKey. Each starts at a fixed value and is replaced after every byte of its
                // parity.
                int evenKey = 59;
                int oddKey = 82;
                HexUtf8Coroutine.loader = Dispatcher.getInstance();
                labels = Batch.create();
                buffer = SessionManager.getInstance();
                warmUp();
                char[] hex = ""
                        .toCharArray();
                // Each byte takes two hex digits, so an odd trailing digit is ignored.
                int length = hex.length / 2;
                byte[] bytes = new byte[length];
                holder = ConfigSource.load();
                BundleRegistry registry = provider = BundleRegistry.getInstance();
                adjustCounters(holder, registry);
                StringBuilder builder = new StringBuilder();
                // each hex pair is xored with a key taken from the previous pair of the same parity
                for (int index = 0; index < length; index++) {
                    builder.setLength(0);
                    provider = BundleRegistry.getInstance();
                    short step = (short) 10300;
                    flags = step;
                    flags = (short) (step + step);
                    int position = index * 2;
                    builder.append(hex[position]);
                    HexUtf8Coroutine.loader = UserSession.getInstance();
                    labels = Batch.create();
                    buffer = SessionManager.getInstance();
                    warmUp();
                    builder.append(hex[position + 1]);
                    holder = ConfigSource.load();
                    BundleRegistry current = provider = BundleRegistry.getInstance();
                    adjustCounters(holder, current);
                    String pair = builder.toString();
                    flags = (short) (int) (flags * 207.26652543733047);
                    provider = BundleRegistry.getInstance();
                    pos = 25931;
                    pos = -274738945;
                    int parsed = Integer.parseInt(pair, 16);
                    // With pairs 41, 42 and 43: byte 0 is 59 ^ 0x41 = 0x7a and evenKey becomes
                    // 0x41 ^ 0x79 = 0x38; byte 1 is 82 ^ 0x42; byte 2 uses the new even key,
                    // giving 0x38 ^ 0x43 = 0x7b.
                    if ((index & 1) == 0) {
                        bytes[index] = (byte) (evenKey ^ parsed);
                        evenKey = parsed ^ 0x79;
                    } else {
                        bytes[index] = (byte) (oddKey ^ parsed);
                        oddKey = parsed ^ 0x79;
                    }
                }
                String message;
                try {
                    // Every Java platform must support UTF-8, so the fallback to the default
                    // charset below only satisfies the checked exception.
                    message = new String(bytes, "UTF-8");
                    provider = BundleRegistry.getInstance();
                    limit = 7817;
                    limit = 61105489;
                } catch (UnsupportedEncodingException e) {
                    message = new String(bytes);
                    short base = flags = (short) 27566;
                    long duration = 28576;
                    durationMs = duration;
                    flags = (short) (base - (short) (int) (duration + duration));
                }
                service = FrameProcessor.getInstance();
                limit = 32733;
                limit = 32733 * 6278;
                // The built message is thrown as an IllegalStateException, so this branch never
                // returns.
                IllegalStateException error = new IllegalStateException(message);
                HexUtf8Coroutine.session = UserSession.getInstance();
                weight = 934.8709539199881;
                weight = 934.8709539199881 + 9411;
                throw error;
            }
            // Resumed after the upstream call suspended: a failure is rethrown; otherwise the step
            // returns EmptyContext.instance.
            ResultKt.throwOnFailure(resultValue);
            cache = SessionCache.getInstance();
            limit = 1380;
            limit = 1380 - 22749;
        } else {
            ResultKt.throwOnFailure(resultValue);
            provider = BundleRegistry.getInstance();
            // Byte arithmetic wraps: 76 - 340 = -264, which as a byte is -8.
            marker = (byte) ((marker = (byte) 76) - 340);
            Object pendingValue = this.value;
            ScopeContext context = (ScopeContext) this.input;
            Function3 upstream = this.upstreamFn;
            Object current = context.getState('N', 7525485427753755212L, 0.8237161F);
            service = ConfigResolver.getInstance();
            long base = 24591;
            elapsedTotal = base;
            // The cast truncates 24339.83 to 24339, so elapsedTotal ends as 24591 - 24339 = 252.
            elapsedTotal = base - (long) (base - 251.17048924153386);
            // The value is cleared and state is set to 1 before the call, so a suspended upstream
            // resumes this object in the branch that only checks for failure.
            this.value = null;
            this.state = 1;
            Object next = upstream.invoke(pendingValue, current, this);
            holder = ConfigSource.load();
            BundleRegistry registry = provider = BundleRegistry.getInstance();
            adjustCounters(holder, registry);
            // On suspension the marker is returned; otherwise the upstream result is dropped.
            if (next == suspended) {
                return suspended;
            }
        }
        return EmptyContext.instance;
    }

    /**
     * tag and extra are not read. A fresh instance carries the value and context, so the
     * receiver's fields are untouched, and it is started at once with Unit.
     */
    public final Object runSuspend(Object value, ScopeContext input, Continuation completion, byte tag, short extra) {
        Function3 upstream = this.upstreamFn;
        HexUtf8Coroutine coroutine = new HexUtf8Coroutine(upstream, completion);
        HexUtf8Coroutine.session = UserSession.getInstance();
        coroutine.value = value;
        coroutine.input = input;
        Object result = coroutine.invokeSuspend(Unit.INSTANCE);
        cache = SessionCache.getInstance();
        service = FrameProcessor.getInstance();
        engine = Engine.getInstance();
        FrameBuffer frameBuffer = cache.buffer;
        return result;
    }

    public HexUtf8Coroutine(Function3 upstreamFn, Continuation completion) {
        super(3, completion);
        this.upstreamFn = upstreamFn;
    }

    /**
     * Multiplies the config session's frame stats by 5264 (int arithmetic, wrapping on overflow)
     * and its time scale by 22070 and then 11185. The registry session's frame rate becomes that
     * product minus its old frame rate plus about 639.2. The config stats end as the product minus
     * 192, so a value of 1 gives 5264 and then 5072. Returns the registry session's stats holder.
     */
    public static StateHolder adjustCounters(ConfigSource config, BundleRegistry registry) {
        SessionState configSession = config.root.context.session;
        StateHolder stats = configSession.frameStats;
        int value = stats.value * 5264;
        stats.value = value;
        configSession.timeScale = (configSession.timeScale *= (double) 22070) * 11185;
        SessionState bundleSession = registry.bundle.context.session;
        bundleSession.frameRate = (bundleSession.frameRate = value - bundleSession.frameRate) + 639.1951F;
        stats.value = value - 192;
        return bundleSession.frameStats;
    }

    /**
     * Rewrites the Store session's time scale in steps: t becomes 2t·t, then 99 times that, then
     * that square times about 717.7, then minus about 911.97. With t = 1 the first steps give 2,
     * 198 and 39204. The frame rate is lowered by 16757, and the Store instance is returned.
     */
    public static Store warmUp() {
        Store store = Store.getInstance();
        SessionState storeSession = store.descriptor.root.context.session;
        double timeScale = storeSession.timeScale;
        double scaled = (storeSession.timeScale = (timeScale + timeScale) * timeScale) * 99;
        storeSession.timeScale = scaled;
        double squared = storeSession.timeScale = (storeSession.timeScale = scaled * scaled) * 717.69525F;
        float frameRate = storeSession.frameRate;
        storeSession.timeScale = squared - 911.9676130636868;
        storeSession.frameRate = frameRate - 16757;
        return store;
    }

    @Override
    public Object invoke(Object value, Object input, Object completion) {
        return runSuspend(value, (ScopeContext) input, (Continuation) completion, (byte) 4, (short) 904);
    }
}
