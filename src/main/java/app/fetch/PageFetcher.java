/*
 * A suspending block invoked with the HexCodec state source. It first creates a copy of itself
 * holding that source. In its first step it switches to Dispatchers.IO, runs a FetchJob there
 * through withContext, and returns FetchJob's result when the job completes. The state field
 * drives two steps: step 0 starts the fetch, step 1 receives a resumed result, and any other value
 * throws. Static fields cache singletons and are shared by every instance.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.bootstrap.ConfigResolver;
import app.bootstrap.SettingsHolder;
import app.flow2.FlowConfig;
import kotlin.coroutines.Continuation;
import app.core.Dispatcher;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.dispatch.HexCodec;
import event.Action;
import app.flow.Driver;
import flow.Initializer;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.runtime.Executor;
import app.setup.AppConfig;
import app.bootstrap2.StateUpdater;
import app.task.CharsetLookup;
import tracking.Refresher;

/**
 * Suspending block that runs a {@link FetchJob} on the I/O scope.
 */
public final class PageFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public static Driver pool;
    public static AppConfig session;
    public static FlowConfig scope;
    public static SettingsHolder settings;
    public static StateUpdater registry;
    public static Executor executor;
    public static byte flagA;
    public static byte flagB;
    public static int tick;
    public static short mode;

    // Captured owner of the fetch.
    public final ScreenRegistry owner;

    /**
     * next is the completion continuation, kept by the superclass.
     */
    public PageFetcher(ScreenRegistry page, Continuation<? super PageFetcher> next) {
        super(2, (Continuation) next);
        this.owner = page;
    }

    // Suspension label of the state machine.
    public int state;
    /**
     * The HexCodec passed to create; step 0 reads it as the fetch source.
     */
    public Object input;

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be the HexCodec source; prepare runs after the first step has either finished or
        // suspended.
        final Object result = runFetch((HexCodec) p1, (Continuation) p2, '=');
        prepare();
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.state) {
            case 0:
                // Rethrows an initial failure before any work starts.
                ResultKt.throwOnFailure($result);
                PageFetcher.session = AppConfig.getInstance();
                PageFetcher.tick = 25980;
                PageFetcher.tick = 0;
                final HexCodec source = (HexCodec) this.input;
                PageFetcher.registry = StateUpdater.getInstance();
                PageFetcher.pool = Driver.getInstance();
                final SettingsHolder holder = SettingsHolder.getInstance();
                PageFetcher.settings = holder;
                final int counterValue = holder.counter.value;
                final byte level = holder.level;
                PageFetcher.flagA = holder.level = (byte) (level * (byte) ((short) 23676 - level));
                final CoroutineContext dispatcher = Dispatchers.getIO();
                // The job gets no completion of its own; withContext supplies one when it starts
                // the block.
                final FetchJob fetchJob = new FetchJob(source, owner, null);
                PageFetcher.executor = Executor.getInstance();
                final int tickValue = PageFetcher.tick;
                PageFetcher.tick = tickValue - tickValue;
                // Set before withContext, so that if it suspends, resumption enters the step that
                // expects the fetch result.
                this.state = 1;
                prepare();
                $result = BuildersKt.withContext(dispatcher, fetchJob, this);
                // Passes the suspension marker up to the caller; otherwise the fetch finished
                // without suspending and its value is returned below.
                if ($result == coroutine_suspended) return coroutine_suspended;
                break;
            case 1:
                // Rethrows anything FetchJob threw, such as an Error rethrown after disconnecting.
                ResultKt.throwOnFailure($result);
                ConfigResolver.getInstance();
                final byte first = PageFetcher.flagA = (byte) 33;
                // flagB becomes 118 and flagA becomes 118 - 33 = 85.
                PageFetcher.flagA = (byte) ((PageFetcher.flagB = (byte) 118) - first);
                break;
            // Any state other than 0 or 1 is invalid and throws IllegalStateException after the
            // calls below.
            default:
                final String message = CharsetLookup.decode("");
                PageFetcher.executor = Executor.getInstance();
                Initializer.run();
                Refresher.run();
                PageFetcher.tick = 14125;
                PageFetcher.tick = 14205;
                throw new IllegalStateException(message);
        }
        return $result;
    }

    public static ConfigResolver prepare() {
        final ConfigResolver cfg = ConfigResolver.getInstance();
        AppConfig.getInstance();
        AppConfig.getInstance();
        Dispatcher.getInstance();
        // Every call lowers by 7049 the position of the session reached through Action's tree.
        Action.getInstance().tree().root.module.section.session.position -= (double) (long) 7049;
        return cfg;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Initializer.run();
        // 12443 * 49 = 609707, which wraps to 19883 as a short.
        mode = (short) ((mode = (short) 12443) * 49);
        PageFetcher coroutine = new PageFetcher(this.owner, (Continuation) completion);
        // Stores the source so that step 0 can read it.
        coroutine.input = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }


    public final Object runFetch(HexCodec source, Continuation completion, char c) {
        final Continuation<Unit> created = create(source, completion);
        session = AppConfig.getInstance();
        PageFetcher.scope = FlowConfig.getInstance();
        Driver.getInstance();
        // Runs step 0 directly with Unit as the incoming result; it returns either the suspension
        // marker or the fetch result.
        final Object result = ((PageFetcher) (Object) created).invokeSuspend(Unit.INSTANCE);
        executor = Executor.getInstance();
        Initializer.run();
        Refresher.run();
        return result;
    }
}
