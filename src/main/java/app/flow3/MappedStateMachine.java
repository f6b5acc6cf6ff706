package app.flow3;

import app.codec.ByteDecoder;
import app.engine.ConfigSource;
import app.flow.FlowBase;
import app.flow.Tracker;
import app.frame.FrameInfo;
import app.function.ContinuationFunction;
import app.function.PageProcessor;
import app.function.Scope;
import app.json.FrameSource;
import app.runtime.SessionState;
import app.scope.ScopeContext;
import app.bootstrap2.StateHolder;
import app.stream.Flow;
import app.stream.FlowBuilder;
import app.task.CharsetLookup;
import app.track.Action;
import app.track.FlowState;
import reflection.Preconditions;
import strdecode.Downstream;
import strdecode.StringDecoder;

public final class MappedStateMachine<SubStateMachineState, SubStateMachineAction, InputState extends S, S, A>
        extends FlowBase<InputState, S, A> {
    public static ConfigSource sharedConfig;
    public static Action sharedAction;
    public static Tracker sharedScope;
    public static int counter;
    private final FrameSource.Predicate<S> upstream;
    private final Downstream<SubStateMachineState, SubStateMachineAction> downstream;
    private final PageProcessor<A, SubStateMachineAction> mapper;
    private final ContinuationFunction<ScopeContext<InputState>, SubStateMachineState, FlowState<S>> reducer;

    @Override
    public Flow buildFlow(Scope scope, boolean flag, short first, short second) {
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
        Preconditions.require(scope, StringDecoder.decodeString(-4400193998107L));
        counter = 24277;
        counter = 24277 - 113;
        SyncWorker worker = new SyncWorker(this, scope, null);
        sharedScope.tracker.context.session.frameRate += (float) 19851;
        return FlowBuilder.build(worker);
    }

    public MappedStateMachine(FrameSource.Predicate<S> upstream,
            Downstream<SubStateMachineState, SubStateMachineAction> downstream,
            PageProcessor<? super A, ? extends SubStateMachineAction> mapper,
            ContinuationFunction<? super ScopeContext<InputState>, ? super SubStateMachineState, ? extends FlowState<? extends S>> reducer) {
        Preconditions.require(upstream, ByteDecoder.xorBytes(new byte[]{}, new byte[]{}));
        Preconditions.require(downstream, StringDecoder.decodeString(-4331474521371L));
        Preconditions.require(mapper, CharsetLookup.lookup(""));
        Preconditions.require(reducer, CharsetLookup.lookup(""));
        super();
        this.upstream = upstream;
        this.downstream = downstream;
        this.mapper = (PageProcessor<A, SubStateMachineAction>) mapper;
        this.reducer = (ContinuationFunction<ScopeContext<InputState>, SubStateMachineState, FlowState<S>>) (ContinuationFunction) reducer;
    }

    public static final PageProcessor access$getMapper$p(MappedStateMachine machine) {
        return machine.mapper;
    }

    public static final ContinuationFunction access$getReducer$p(MappedStateMachine machine) {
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
