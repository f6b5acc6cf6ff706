/*
 * A coroutine body that PageFetcher runs on the I/O dispatcher. It reads the current TextHolder
 * from the captured HexCodec source, sends an HTTP request to the URL that state holds, and
 * returns the result of source.apply. A 200 response is read fully into memory and wrapped in a
 * BodyResult. Any other status applies FailureResult.INSTANCE, and an Exception anywhere in the
 * request applies an ErrorResult, so these cases return normally. Once conn is assigned it is
 * disconnected on every path, and non-Exception throwables are rethrown after that disconnect.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.bootstrap.SettingsHolder;
import app.bootstrap.StateController;
import strdecode.AppContextProvider;
import strdecode.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.dispatch.HexCodec;
import event.Action;
import event.UpdateResult;
import app.flow.Driver;
import app.json.Buffer;
import json.Engine;
import app.json.FrameState;
import app.json.TextHolder;
import kotlinx.coroutines.CoroutineScope;
import app.session2.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import app.runtime.SessionState;
import app.session.BundleRegistry;
import app.bootstrap2.StateHolder;
import app.flow4.RuntimeContext;
import app.flow4.Store;
import app.task.CharsetLookup;
import util.MiscUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Loads the URL held by the current state and records the outcome in the state.
 */
public final class FetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scratch values in static fields, shared by every instance and rewritten on each run.
     */
    public static int scratchInt;
    public static long total;
    public static float ratio;
    public static byte flagByte;

    // Captured state source and owner.
    public final HexCodec<TextHolder> source;
    /**
     * Supplies the connect timeout through ScreenRegistry.timeout.
     */
    public final ScreenRegistry owner;

    public FetchJob(HexCodec<TextHolder> source, ScreenRegistry owner, Continuation<? super FetchJob> completion) {
        super(2, (Continuation) completion);
        this.source = source;
        this.owner = owner;
    }

    public static BundleRegistry requestHolder;
    public static AppContextProvider contextHolder;
    public static RuntimeContext hostState;
    public static SessionManager streamHolder;
    public static Store sink;
    public static Buffer urlHolder;
    public static StateController networkState;
    public static Action threadState;

    public static RuntimeContext sinkState;

    public static RuntimeContext ioState;

    /**
     * Rescales the sessions reached from both registries and the controller, then returns the
     * first registry's session weight. Callers here pass the same registry twice, so first and
     * second refer to one session.
     */
    public static float mixState(BundleRegistry launcher, BundleRegistry runner, StateController tracker) {
        final SessionState target = tracker.session;
        final double shifted = target.position += (double) 619.90186F;
        final SessionState first = launcher.module.section.session;
        final int factor = first.state.value;
        // Position becomes the first session's state value times the shifted position; a value of
        // 2 with a position of 0.1 gives about 2 * 620.0 = 1240.0.
        final double scaled = target.position = factor * shifted;
        target.weight = (target.weight = factor * target.weight) - (float) ((long) 4416 * scaled);
        final SessionState second = runner.module.section.session;
        final StateHolder holder = second.state;
        holder.value = (int) (holder.value * 728.2652497261251);
        second.position += (double) 267.00723F;
        target.weight = (float) (first.weight + 151.13794481991937);
        return first.weight;
    }

    /**
     * Returns the FrameState singleton after touching SettingsHolder; callers here ignore the
     * result.
     */
    public static FrameState prepareTrace() {
        final FrameState fs0 = FrameState.getInstance();
        SettingsHolder.getInstance();
        return fs0;
    }

    /**
     * Scales the provider's session position and weight and adds the new weight into its state
     * value. It runs before the URL is parsed and on every pass of the body read loop.
     */
    public static FrameState touchContext(AppContextProvider provider) {
        final FrameState fs0 = FrameState.getInstance();
        final SessionState session = provider.session;
        final double score = session.position *= (double) 7218;
        final StateHolder holder = session.state;
        final int value = holder.value;
        final float weight = session.weight;
        final float scaled = session.weight = weight * (float) (weight - 634.3673694019911);
        session.position = (session.position = score * 110) + 512.5979551607863;
        holder.value = (int) ((session.weight = (float) (scaled - 199.2892211877637)) + value);
        return fs0;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new job with the same source and owner; the value argument is not kept.
        return (Continuation<Unit>) (Continuation) new FetchJob(this.source, this.owner, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // The suspension marker is fetched but never returned, because the body has no
            // suspension points and finishes in one call.
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Engine.run();
            FetchJob.scratchInt = 16962;
            // 16962 + 781.79 truncates to 17743.
            FetchJob.scratchInt = (int) (16962 + 781.7920209988488);
            // Rethrows if the incoming result carries a failure, before any request work starts.
            ResultKt.throwOnFailure($result);
            FetchJob.requestHolder = BundleRegistry.getInstance();
            final StateController controller = FetchJob.networkState = StateController.getInstance();
            final BundleRegistry registry = FetchJob.requestHolder;
            mixState(registry, registry, controller);
            // Stays null until the HttpURLConnection cast succeeds; both cleanup paths check for
            // null because an exception can occur before then.
            HttpURLConnection conn = null;
            UpdateResult data;
            // Set only in the Exception handler; it selects which cleanup runs after the try.
            boolean failed = false;
            try {
                try {
                    // Current state from the captured source; a result that is not a TextHolder
                    // fails the cast below and is reported as an ErrorResult.
                    final Object state = source.read(':', 462166334537832794L, 0.94571024F);
                    prepareTrace();
                    final String urlString = ((TextHolder) state).getUrl(905, (short) 277, (short) 106);
                    FetchJob.contextHolder = AppContextProvider.getInstance();
                    final RuntimeContext host = FetchJob.hostState = RuntimeContext.getInstance();
                    final AppContextProvider provider = FetchJob.contextHolder;
                    final Buffer hostBuffer = host.parts.chain.node.entry.buffer;
                    touchContext(provider);
                    // A malformed URL string throws here and ends in the ErrorResult path.
                    final URL url = new URL(urlString);
                    prepareTrace();
                    // No request is sent yet; that happens when the response code is read.
                    final URLConnection connection = url.openConnection();
                    FetchJob.scratchInt = 27486;
                    final SessionState cs1 = FetchJob.contextHolder.session;
                    cs1.weight = 27486 - cs1.weight;
                    FetchJob.scratchInt = 28127;
                    // Leaves scratchInt at 28127 - 41915 = -13788.
                    FetchJob.scratchInt = 28127 - (28127 + 13788);
                    cs1.state.value -= 18320;
                    // Throws if openConnection returned null; the Exception handler turns that
                    // into an ErrorResult.
                    Intrinsics.checkNotNullExpressionValue(connection, MiscUtil.decode(new byte[] { (byte) 5, (byte) -127, (byte) 0, (byte) 1, (byte) -1, (byte) 96, (byte) 10, (byte) -102, (byte) 2, (byte) 2, (byte) -85, (byte) 35, (byte) 9, (byte) -111, (byte) 76, (byte) 14, (byte) -66, (byte) 112, (byte) 31, (byte) -44, (byte) 24, (byte) 2, (byte) -1, (byte) 109, (byte) 4, (byte) -102, (byte) 65, (byte) 3, (byte) -86, (byte) 111, (byte) 7, (byte) -44, (byte) 24, (byte) 20, (byte) -81, (byte) 102, (byte) 75, (byte) -98, (byte) 13, (byte) 27, (byte) -66, (byte) 45, (byte) 5, (byte) -111, (byte) 24, (byte) 67, (byte) -105, (byte) 119, (byte) 31, (byte) -124, (byte) 57, (byte) 63, (byte) -109, (byte) 64, (byte) 4, (byte) -102, (byte) 2, (byte) 8, (byte) -68, (byte) 119, (byte) 2, (byte) -101, (byte) 2 },
                        new byte[] { (byte) 107, (byte) -12, (byte) 108, (byte) 109, (byte) -33, (byte) 3 }));
                    Engine.run();
                    FetchJob.scratchInt = 22055;
                    final SessionState cs4 = FetchJob.contextHolder.session;
                    cs4.position = 22055 * cs4.position;
                    // The cast fails for non-HTTP schemes such as file URLs, which also ends in
                    // the ErrorResult path; conn is assigned only if the cast succeeds.
                    conn = (HttpURLConnection) connection;
                    final String method = StringDecoder.decode(-3000034659611L);
                    FetchJob.streamHolder = SessionManager.getInstance();
                    final Action action = FetchJob.threadState = Action.getInstance();
                    FetchJob.hostState.attach(action);
                    // Must come before getResponseCode; the method name is produced by
                    // StringDecoder.
                    conn.setRequestMethod(method);
                    FetchJob.requestHolder = BundleRegistry.getInstance();
                    FetchJob.requestHolder = BundleRegistry.getInstance();
                    final StateController requestController = FetchJob.networkState = StateController.getInstance();
                    final BundleRegistry requestRegistry = FetchJob.requestHolder;
                    mixState(requestRegistry, requestRegistry, requestController);
                    // Timeout in milliseconds, taken from the owner; it must be set before the
                    // request is sent below.
                    conn.setConnectTimeout(ScreenRegistry.timeout(this.owner));
                    FetchJob.scratchInt = 29736;
                    FetchJob.scratchInt = 29736 + 6253;
                    // Sends the request and blocks until the status line arrives; I/O errors go to
                    // the Exception handler.
                    final int code = conn.getResponseCode();
                    FetchJob.contextHolder.session.state.value -= 17322;
                    // Only exactly 200 counts as success, so other 2xx codes such as 204 take the
                    // failure branch.
                    if (HttpURLConnection.HTTP_OK == code) {
                        final InputStream in = conn.getInputStream();
                        FetchJob.streamHolder = SessionManager.getInstance();
                        // 117 + 52 = 169, which wraps to -87 as a byte; the flag is reset to 0 two
                        // steps later.
                        FetchJob.flagByte = (byte) ((FetchJob.flagByte = (byte) 117) + 52);
                        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        final byte[] chunk = new byte[1024];
                        Engine.run();
                        final byte flag = FetchJob.flagByte;
                        FetchJob.flagByte = (byte) (flag - flag);
                        // Copies the stream in 1024-byte chunks until read returns -1. A read can
                        // return fewer bytes than the chunk holds, so only that many bytes are
                        // written.
                        while (true) {
                            final int read = in.read(chunk);
                            FetchJob.contextHolder = AppContextProvider.getInstance();
                            final RuntimeContext sinkContext = FetchJob.sinkState = RuntimeContext.getInstance();
                            final AppContextProvider readProvider = FetchJob.contextHolder;
                            final Buffer sinkBuffer = sinkContext.parts.chain.node.entry.buffer;
                            touchContext(readProvider);
                            if (read == -1) {
                                break;
                            }
                            buffer.write(chunk, 0, read);
                            prepareTrace();
                        }
                        in.close();
                        FetchJob.requestHolder = BundleRegistry.getInstance();
                        FetchJob.requestHolder = BundleRegistry.getInstance();
                        final StateController readController = FetchJob.networkState = StateController.getInstance();
                        final BundleRegistry readRegistry = FetchJob.requestHolder;
                        mixState(readRegistry, readRegistry, readController);
                        // Decodes the collected bytes with the platform default charset.
                        final String body = buffer.toString();
                        ContextElement.run();
                        // Sets total to 10683 * 4629 = 49451607; the later additions of 43 and 58
                        // bring it to 49451708.
                        FetchJob.total = (FetchJob.total = 10683) * 4629;
                        final String label = CharsetLookup.decode("");
                        FetchJob.requestHolder = BundleRegistry.getInstance();
                        FetchJob.scratchInt = 27844;
                        FetchJob.scratchInt = 27844 + 13552;
                        Intrinsics.checkNotNullExpressionValue(body, label);
                        FetchJob.contextHolder = AppContextProvider.getInstance();
                        FetchJob.sinkState = RuntimeContext.getInstance();
                        FetchJob.urlHolder = Buffer.getInstance();
                        touchContext(FetchJob.contextHolder);
                        FetchJob.total += (long) 43;
                        // Closing a ByteArrayOutputStream has no effect on the String already
                        // built from it.
                        buffer.close();
                        final BodyResult bodyResult = new BodyResult(body);
                        FetchJob.total += (long) 58;
                        // The source applies the BodyResult to its current state, and that return
                        // value becomes this job's result.
                        data = source.apply(bodyResult, (byte) 16, (byte) 26, '-');
                        FetchJob.requestHolder = BundleRegistry.getInstance();
                        FetchJob.total = (long) (FetchJob.total - 846.36584F);
                    } else {
                        // Non-200 status: the shared failure function is applied instead, and no
                        // body is read.
                        data = source.apply(FailureResult.INSTANCE, (byte) 45, (byte) 17, 'r');
                    }
                } catch (Exception e) {
                    // Marks the failure path so the code after the try checks conn for null before
                    // disconnecting.
                    failed = true;
                    final ErrorResult errorResult = new ErrorResult(e);
                    Engine.run();
                    final long start = FetchJob.total = 8988;
                    FetchJob.ratio = 534.40186F;
                    // (long)(534.40186 - 8988) truncates -8453.598 to -8453.
                    FetchJob.total = (long) (534.40186F - start);
                    // The error is delivered through the state rather than thrown, so the caller's
                    // withContext completes normally.
                    data = source.apply(errorResult, (byte) 39, (byte) 20, 'F');
                    FetchJob.scratchInt = 3929;
                    FetchJob.scratchInt = (int) (3929 + 792.50085F);
                }
            } catch (Throwable thrown) {
                // Unexpected failure: release the connection and propagate.
                if (conn != null) {
                    // Releases the connection before the throwable leaves the method; conn is
                    // still null if the failure came before the cast succeeded.
                    conn.disconnect();
                    Engine.run();
                    final long start = FetchJob.total = 1488;
                    FetchJob.ratio = 320.85974F;
                    FetchJob.total = (long) (320.85974F * start);
                }
                // Caught again by the outermost handler, which rethrows it unchanged.
                throw thrown;
            }
            // When failed is false, the HTTP cast succeeded, so conn is non-null here.
            if (!failed) {
                // 27648 is 108 * 256, so the byte cast of 116 - 27648 yields 116 again.
                FetchJob.flagByte = (byte) ((FetchJob.flagByte = (byte) 116) - 27648);
                conn.disconnect();
                return data;
            }
            // On the error path the exception may have come before conn was assigned.
            if (conn != null) {
                conn.disconnect();
                FetchJob.ioState = RuntimeContext.getInstance();
                final Store store = FetchJob.sink = Store.getInstance();
                final RuntimeContext osa = FetchJob.ioState;
                final Driver driver = osa.parts.driver;
                osa.bind(store);
            }
            return data;
        } catch (Throwable undeclared) {
            // rethrow throws the original throwable itself; its return type only lets this be
            // written as a throw statement.
            throw rethrow(undeclared);
        }
    }


    /**
     * Creates a new job from this one's source and owner and runs its body directly on the calling
     * thread. The scope goes to create, which discards it, and the numeric arguments are not read.
     */
    public final Object runAsync(CoroutineScope source, Continuation cont, int flags, long cookie, long extra) {
        Continuation<Unit> created = create(source, cont);

        FetchJob.requestHolder = BundleRegistry.getInstance();

        FetchJob.requestHolder = BundleRegistry.getInstance();

        final StateController controller = FetchJob.networkState = StateController.getInstance();
        final BundleRegistry registry = FetchJob.requestHolder;
        mixState(registry, registry, controller);
        return ((FetchJob) (Object) created).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope and p2 to Continuation; arguments of other types throw
        // ClassCastException.
        return runAsync((CoroutineScope) p1, (Continuation) p2, 443, 4273280175926191119L, 7893124222495135979L);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a throws
        // clause.
        throw (T) thrown;
    }
}
