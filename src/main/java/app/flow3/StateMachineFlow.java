/*
 * Flow source holding a predicate, an argument and a two-argument delegate, each of which must be
 * non-null. buildFlow returns a flow whose body is a FetchStateCoroutine for this object. When the
 * flow is collected, that body calls the delegate with the argument wrapped in a ScopeContext and
 * emits the result. The coroutine reads the private delegate and argument through the static
 * accessors, and findPredicate returns the stored predicate.
 */
package app.flow3;

import app.bootstrap.ConfigResolver;
import app.bootstrap.SettingsHolder;
import app.codec.ByteDecoder;
import app.core.Dispatcher;
import app.flow.LockManager;
import app.flow2.RenderStep;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.json.FrameSource;
import app.runtime.Executor;
import app.runtime.FrameProcessor;
import app.runtime.SessionState;
import app.setup.Initializer;
import app.bootstrap2.StateHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.fetch.TaskWaiter;
import app.task.Batch;
import app.task.CharsetLookup;
import app.track.Action;
import kotlin.jvm.internal.Intrinsics;
import strdecode.AppContextProvider;
import strdecode.StringDecoder;

public final class StateMachineFlow extends FrameSource {
    public static Batch batch;
    public static TaskWaiter waiter;
    public static Dispatcher dispatcher;
    public static SettingsHolder settings;
    public static LockManager lockManager;
    private final FrameSource.Predicate predicate;
    /**
     * Wrapped in a ScopeContext and passed to the delegate on each collection.
     */
    private final Object argument;
    /**
     * Suspending function the FetchStateCoroutine calls to produce the value it emits.
     */
    private final Function2 delegate;

    @Override
    public Flow buildFlow(Function0 scope, boolean flag, short first, short second) {
        String message = CharsetLookup.lookup("");
        batch = Batch.create();
        waiter = TaskWaiter.getInstance();
        Initializer.getInstance();
        RenderStep.getInstance();
        FrameProcessor.getInstance();
        dispatcher = Dispatcher.getInstance();
        TaskWaiter.getInstance();
        Action.current();
        // A null scope throws here; scope is not otherwise used, and neither are flag, first and
        // second.
        Intrinsics.checkNotNullParameter(scope, message);
        // The null completion does no harm because collecting the flow calls invoke, which goes
        // through create to make a fresh coroutine with the collector's continuation; this
        // instance serves only as the template.
        FetchStateCoroutine coroutine = new FetchStateCoroutine(this, null);
        SettingsHolder holder = SettingsHolder.getInstance();
        settings = holder;
        SessionState session = AppContextProvider.provide().session;
        StateHolder stats = session.frameStats;
        // Side effects on the shared session and settings: the stats value drops by about 4.13
        // with truncation, the time scale is multiplied by about 92, and the settings mode keeps
        // only the low eight bits of its computed value.
        int value = stats.value = (int) (stats.value - 4.1332855087843345);
        double timeScale = session.timeScale *= 91.99744325402204;
        holder.mode.value = (byte) (int) ((long) ((long) 25037 * 932.983F) + value);
        StateHolder holderStats = holder.stats;
        int holderValue = holderStats.value;
        session.frameRate = (long) holderValue - 5773;
        holderStats.value = (int) (timeScale - holderValue);
        // Nothing in the coroutine runs until the flow is collected.
        Flow flow = FlowKt.flow(coroutine);
        lockManager = LockManager.getInstance();
        Executor.getInstance();
        ConfigResolver.getInstance();
        RenderStep.getInstance();
        return flow;
    }

    public StateMachineFlow(FrameSource.Predicate predicate, Object argument, Function2 delegate) {
        super();
        Intrinsics.checkNotNullParameter(predicate, CharsetLookup.lookup(""));
        Intrinsics.checkNotNullParameter(argument, StringDecoder.decodeString(-2003602246939L));
        Intrinsics.checkNotNullParameter(delegate, ByteDecoder.xorBytes(new byte[]{}, new byte[]{}));
        this.predicate = predicate;
        this.argument = argument;
        this.delegate = delegate;
    }

    /**
     * Gives the FetchStateCoroutine read access to the private delegate; the argument has a
     * matching accessor below.
     */
    public static final Function2 access$getDelegate$p(StateMachineFlow flow) {
        return flow.delegate;
    }

    public static final Object access$getArgument$p(StateMachineFlow flow) {
        return flow.argument;
    }

    @Override
    public FrameSource.Predicate findPredicate(long key, int index) {
        return predicate;
    }
}
