/*
 * Builds a flow from a stored upstream predicate, downstream, action mapper and reducer, all of
 * which must be non-null at construction. buildFlow checks the scope argument and returns a cold
 * flow whose body is a SyncWorker made from this object and the scope. That worker can reach the
 * private mapper, reducer and downstream through the static accessors. findPredicate hands back
 * the upstream predicate whatever its arguments.
 */
package app.flow3;

import app.codec.ByteDecoder;
import app.engine.ConfigSource;
import app.flow.FlowBase;
import app.flow.Tracker;
import app.frame.FrameInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.json.FrameSource;
import app.runtime.SessionState;
import app.scope.ScopeContext;
import app.bootstrap2.StateHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.task.CharsetLookup;
import app.track.Action;
import app.track.FlowState;
import kotlin.jvm.internal.Intrinsics;
import strdecode.Downstream;
import strdecode.StringDecoder;

public final class MappedStateMachine<SubStateMachineState, SubStateMachineAction, InputState extends S, S, A>
        extends FlowBase<InputState, S, A> {
    public static ConfigSource sharedConfig;
    public static Action sharedAction;
    public static Tracker sharedScope;
    public static int counter;
    /**
     * Returned by findPredicate for every key and index.
     */
    private final FrameSource.Predicate<S> upstream;
    private final Downstream<SubStateMachineState, SubStateMachineAction> downstream;
    /**
     * Converts an action of type A into the sub-machine's action type.
     */
    private final Function1<A, SubStateMachineAction> mapper;
    /**
     * Builds a FlowState of S from a ScopeContext over the input state and a sub-machine state.
     */
    private final Function2<ScopeContext<InputState>, SubStateMachineState, FlowState<S>> reducer;

    @Override
    public Flow buildFlow(Function0 scope, boolean flag, short first, short second) {
        // Rewrites counters on the sessions of the loaded config and the tracker before building
        // the flow; flag, first and second are not read.
        MappedStateMachine.sharedConfig = ConfigSource.load();
        sharedAction = Action.current();
        ConfigSource config = MappedStateMachine.sharedConfig;
        FrameInfo frame = config.root.context.frame;
        Tracker tracker = Tracker.getInstance();
        SessionState session = config.root.context.session;
        StateHolder stats = session.frameStats;
        int value = stats.value = (int) (stats.value - 814.0401476146253);
        session.frameRate = (float) (319.68933F * 198.9678300810578);
        session.frameRate = value + (byte) 106;
        SessionState trackerSession = tracker.tracker.context.session;
        float frameRate = trackerSession.frameRate;
        session.timeScale += (double) 23131;
        int statValue = trackerSession.frameStats.value;
        sharedScope = tracker;
        // A null scope throws here, before any worker is created.
        Intrinsics.checkNotNullParameter(scope, StringDecoder.decodeString(-4400193998107L));
        counter = 24277;
        counter = 24277 - 113;
        // The third constructor argument is null; the worker gets this machine, so it can reach
        // the private fields through the accessors below.
        SyncWorker worker = new SyncWorker(this, scope, null);
        sharedScope.tracker.context.session.frameRate += (float) 19851;
        // FlowKt.flow defers the worker until the flow is collected, so building the flow runs
        // none of it.
        return FlowKt.flow(worker);
    }

    public MappedStateMachine(FrameSource.Predicate<S> upstream,
            Downstream<SubStateMachineState, SubStateMachineAction> downstream,
            Function1<? super A, ? extends SubStateMachineAction> mapper,
            Function2<? super ScopeContext<InputState>, ? super SubStateMachineState, ? extends FlowState<? extends S>> reducer) {
        super();
        // The arguments are checked in order, so a null upstream throws before the others are
        // looked at.
        Intrinsics.checkNotNullParameter(upstream, ByteDecoder.xorBytes(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(downstream, StringDecoder.decodeString(-4331474521371L));
        Intrinsics.checkNotNullParameter(mapper, CharsetLookup.lookup(""));
        Intrinsics.checkNotNullParameter(reducer, CharsetLookup.lookup(""));
        this.upstream = upstream;
        this.downstream = downstream;
        // These unchecked casts narrow the wildcard types the constructor accepts to the exact
        // field types.
        this.mapper = (Function1<A, SubStateMachineAction>) mapper;
        this.reducer = (Function2<ScopeContext<InputState>, SubStateMachineState, FlowState<S>>) (Function2) reducer;
    }

    /**
     * Gives code outside the class read access to the private mapper; the reducer and downstream
     * have matching accessors below.
     */
    public static final Function1 access$getMapper$p(MappedStateMachine machine) {
        return machine.mapper;
    }

    public static final Function2 access$getReducer$p(MappedStateMachine machine) {
        return machine.reducer;
    }

    public static final Downstream access$getDownstream$p(MappedStateMachine machine) {
        return machine.downstream;
    }

    @Override
    public FrameSource.Predicate findPredicate(long key, int index) {
        return upstream;
    }
}
