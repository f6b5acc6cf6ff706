/*
 * Runs the body of the flow that StateMachineFlow builds. On its first step it wraps the flow's
 * stored argument in a ScopeContext, calls the flow's delegate with it, and then emits whatever
 * the delegate returns to the collector. The collector reaches the body through create, which puts
 * it in pending on a fresh instance, and invoke goes through runSuspend so that each collection
 * starts from label 0. The label field records which suspension point a resumed call continues
 * from. The static fields are shared by every instance and are overwritten on each step.
 */
package app.flow3;

import app.codec.ByteDecoder;
import kotlin.coroutines.Continuation;
import app.core.Processor;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.engine.Engine;
import app.flow.LockManager;
import app.flow2.RenderStep;
import app.flow4.Controller;
import app.flow4.Store;
import kotlin.jvm.functions.Function2;
import app.json.FrameState;
import kotlin.ResultKt;
import kotlin.Unit;
import app.runtime.SessionState;
import app.scope.ScopeContext;
import app.session.BundleRegistry;
import app.bootstrap2.StateHolder;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.task.Stage;
import app.track.Action;
import app.track.Recorder;

public final class FetchStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static Processor cachedHandle;
    public static FrameState lastResult;
    public static Store stateHolder;
    public static Action defaultConfig;
    public static Stage stage;
    public static Controller factory;
    public static short delayShort;
    public static int retryCount;
    public static long timestamp;
    public static short mode;
    public static double ratio;
    public static short offset;
    /**
     * Resume point: 0 before the delegate call, 1 while waiting on the delegate, 2 while waiting
     * on emit; any other value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Holds the FlowCollector from create until the delegate has produced its value, and is
     * cleared just before emitting.
     */
    public Object pending;
    /**
     * Flow whose private delegate and argument this body reads through the flow's static
     * accessors.
     */
    public final StateMachineFlow source;

    @Override
    public final Object invokeSuspend(Object resultValue) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Called only for its side effects on the bundle session's frame rate and time scale; its
        // return value is always zero and is discarded here.
        computeDelay();
        int label = this.label;
        FlowCollector emitter;
        // Label 0 is the first entry, label 1 resumes after the delegate suspended, and label 2
        // resumes after emit suspended; any other value falls through to the throw below.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // On resumption after emit, a failure result is rethrown; otherwise the body
                    // is done.
                    ResultKt.throwOnFailure(resultValue);
                    return Unit.INSTANCE;
                }
                // Reached only with a label outside 0 to 2, which no path in this class sets; it
                // always ends by throwing an IllegalStateException whose message comes from
                // ByteDecoder.xorBytes.
                LockManager.getInstance();
                FetchStateCoroutine.retryCount = 14919;
                FetchStateCoroutine.retryCount = 357145941;
                byte[] key = {};
                cachedHandle = Processor.getInstance();
                int count = FetchStateCoroutine.retryCount;
                FetchStateCoroutine.retryCount = count - 16598 + count;
                Engine.getInstance();
                FetchStateCoroutine.timestamp = (FetchStateCoroutine.timestamp = 27345) * 13802;
                String message = ByteDecoder.xorBytes(key, new byte[]{});
                IllegalStateException error = new IllegalStateException(message);
                stateHolder = Store.getInstance();
                long time = FetchStateCoroutine.timestamp;
                FetchStateCoroutine.timestamp = time - time;
                throw error;
            }
            // Resumed after the delegate suspended: the collector is recovered from pending, and
            // resultValue carries either the delegate's value or a failure that throwOnFailure
            // rethrows.
            emitter = (FlowCollector) this.pending;
            ResultKt.throwOnFailure(resultValue);
            stateHolder = Store.getInstance();
            delayShort = (short) ((delayShort = (short) 3633) + 18006);
        } else {
            // A failed start value is rethrown before any work is done.
            ResultKt.throwOnFailure(resultValue);
            cachedHandle = Processor.getInstance();
            FetchStateCoroutine.lastResult = FrameState.getInstance();
            // Rewrites the time scale of the session reached through the Store. For example, a
            // time scale of 1.0 becomes 1 - 799.3176 = -798.3176, and the old frame rate is then
            // added to that.
            SessionState session = (stateHolder = Store.getInstance()).descriptor.root.context.session;
            double timeScale = session.timeScale;
            float frameRate = (float) ((session.timeScale = timeScale - 799.3176F * timeScale) + session.frameRate);
            session.frameRate = frameRate;
            // The second write replaces the first: the stored frame rate becomes twice the sum
            // plus 328.44, so with a time scale of 1.0 and a frame rate of 0 it ends near
            // -1268.19.
            session.frameRate = frameRate + (float) (frameRate + 328.4421440528511);
            emitter = (FlowCollector) this.pending;
            StateMachineFlow flow = this.source;
            LockManager.getInstance();
            Processor.getInstance();
            Recorder.getInstance();
            // The delegate and the argument are read from the flow's private fields through its
            // static accessors.
            Function2 delegate = StateMachineFlow.access$getDelegate$p(flow);
            StateMachineFlow argumentSource = this.source;
            defaultConfig = Action.current();
            stage = RenderStep.getInstance();
            factory = Controller.getInstance();
            Object argument = StateMachineFlow.access$getArgument$p(argumentSource);
            Engine.getInstance();
            Processor.getInstance();
            StateHolder.getInstance();
            // The argument reaches the delegate wrapped in a new ScopeContext, with this coroutine
            // as the continuation.
            ScopeContext context = new ScopeContext<>(argument);
            // The collector and label are stored before the call because a suspending delegate
            // resumes this object later at label 1, and that branch needs the collector in order
            // to emit.
            this.pending = emitter;
            this.label = 1;
            resultValue = delegate.invoke(context, this);
            // The COROUTINE_SUSPENDED marker means the delegate will resume this coroutine later;
            // any other value is the delegate's result and goes straight to emit.
            if (resultValue == suspended) {
                return suspended;
            }
        }
        // Label 2 is set before emitting so that a resumption after a suspended emit takes the
        // finishing branch.
        this.pending = null;
        this.label = 2;
        Object emitted = emitter.emit(resultValue, this);
        Engine.getInstance();
        Processor.getInstance();
        StateHolder.getInstance();
        // If emit suspended, the caller gets the marker; otherwise the body finishes with Unit.
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches invoke's two arguments, the collector and the completion continuation.
     */
    public FetchStateCoroutine(StateMachineFlow source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    /**
     * Always returns zero, because shifted minus itself is zero. base is 16214 - 15455 = 759, and
     * shifted is 759 - 20848 = -20089, which still fits in a short. As side effects, the bundle
     * session's frame rate is set to about 759 and its time scale to about -48, whatever they held
     * before, within floating-point rounding.
     */
    public static short computeDelay() {
        short base = (short) ((short) 16214 - 15455);
        Engine.getInstance();
        short shifted = (short) (base - (short) 20848);
        LockManager.getInstance();
        SessionState session = BundleRegistry.getInstance().bundle.context.session;
        float frameRate = session.frameRate;
        session.frameRate = base - frameRate + frameRate;
        double timeScale = session.timeScale;
        session.timeScale = timeScale - (48 + timeScale);
        return (short) ((short) ((short) (shifted - shifted) * 20952) * base);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        StateMachineFlow flow = this.source;
        FetchStateCoroutine coroutine = new FetchStateCoroutine(flow, completion);
        stateHolder = Store.getInstance();
        ratio = 855.2597216224053;
        ratio = 855.2597216224053 - 924.507243279998;
        coroutine.pending = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    /**
     * tag and extra are not read. The coroutine made by create is started at once with Unit as its
     * resume value, and its result is either Unit or the suspension marker.
     */
    public final Object runSuspend(FlowCollector emitter, Continuation completion, byte tag, short extra) {
        Continuation<Unit> continuation = create(emitter, completion);
        offset = computeDelay();
        Object result = ((FetchStateCoroutine) (Object) continuation).invokeSuspend(Unit.INSTANCE);
        cachedHandle = Processor.getInstance();
        offset = (short) (int) ((timestamp = 13509) + offset);
        return result;
    }

    @Override
    public Object invoke(Object emitter, Object completion) {
        Object result = runSuspend((FlowCollector) emitter, (Continuation) completion, (byte) 44, (short) 20);
        factory = Controller.getInstance();
        mode = (short) (int) ((mode = (short) 720) * (timestamp = 24240));
        return result;
    }
}
