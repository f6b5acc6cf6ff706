/*
 * Coroutine body behind the flows that FrameSource builds. Each collection reads a value from the
 * supplier and asks the outer FrameSource for a predicate; if the value passes, it calls the
 * handler and emits the SessionResult to the collector. invokeSuspend is a resumable state machine
 * keyed on label, so the handler call and the emit can each suspend and later resume at the right
 * step. create gives each collection its own instance holding the collector, and invoke and
 * startCoroutine start it. The static fields are shared slots for scratch values and singletons.
 */
package app.json;

import cache.CacheStore;

import app.setup.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;


import decode.DecodeCache;

import engine.Engine;
import engine.EngineHost;
import engine.EngineMonitor;
import engine.EngineView;

import frames.FrameBuffer;
import frames.FrameProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import metrics.Counter;
import metrics.Gauge;

import model.ModelIndex;
import model.NodeState;

import render.RenderState;

import services.ServiceLocator;

import session.Session;
import session.SessionClock;
import session.SessionContext;
import session.SessionResult;

import kotlinx.coroutines.flow.FlowCollector;

import tasks.TaskQueue;

import app.flow.Tracker;

public final class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public static double scratchDouble;
    public static NodeState nodeState;
    public static TaskQueue taskQueue;
    public static AppConfig appConfig;
    public static EngineView engineView;
    public static byte flagByte;
    public static byte markByte;
    public static SessionClock sessionClock;
    public static LinkState linkState;
    public static Engine engine;
    public static long scratchLong;
    public static Session session;
    public static EngineMonitor engineMonitor;
    public static SessionContext sessionContext;
    public static byte stepByte;
    public static Session pendingSession;
    public static ServiceLocator serviceLocator;
    public static float scratchFloat;
    public static int scratchInt;
    public static Session activeSession;
    public static NodeState lastNodeState;
    public static FrameProvider frameProvider;
    public static Gauge gauge;
    public static ModelIndex modelIndex;
    public static float driftFloat;
    public static long tickLong;
    public static float noiseFloat;
    /**
     * Set by create to the FlowCollector of one collection. It is kept across a suspended handler
     * call and cleared before the emit.
     */
    public Object collector;
    /**
     * Resume point for invokeSuspend: 0 before the first run, 1 while waiting on the handler, 2
     * while waiting on emit. Any other value throws.
     */
    public int label;
    public final FrameSource outer;
    public final Function0 supplier;
    public final Function2 handler;

    /**
     * Runs the same steps without suspending. It passes null where the handler and emit expect a
     * continuation and ignores emit's result, so it always returns Unit.INSTANCE. The predicate
     * comes from key 6090550798778500069L and the caller's variant.
     */
    public final Object runWithRetry(Object $result, int variant) {
        FlowCollector collector = (FlowCollector) this.collector;
        FrameSource source = outer;
        Function0 supplier = this.supplier;
        Function2 handler = this.handler;
        Object value = supplier.invoke();
        NodeState node = nodeState = NodeState.getInstance();
        scratchInt = 20665;
        long l1 = tickLong = 32221;
        node.state.timeScale *= (double) (20665 + l1);
        FrameSource.Predicate predicate = source.findPredicate(6090550798778500069L, variant);
        activeSession = Session.getInstance();
        FrameProvider provider = frameProvider = FrameProvider.getInstance();
        // blendStates runs once before and once after the test, each time with a freshly fetched
        // FrameProvider, so render state shifts twice per call even when the value fails the test.
        blendStates(nodeState, provider);
        boolean matched = predicate.test(value);
        activeSession = Session.getInstance();
        FrameProvider nextProvider = frameProvider = FrameProvider.getInstance();
        blendStates(nodeState, nextProvider);
        if (matched) {
            activeSession = Session.getInstance();
            modelIndex = ModelIndex.getInstance();
            taskQueue = SessionContext.getInstance();
            appConfig = AppConfig.getInstance();
            engineView = activeSession.currentView();
            modelIndex = ModelIndex.getInstance();
            noiseFloat = 935.31775F;
            noiseFloat = engineView.layer.state.frameRate + 935.31775F;
            SessionResult sessionResult = (SessionResult) handler.invoke(value, null);
            modelIndex = ModelIndex.getInstance();
            flagByte = (byte) (int) ((flagByte = (byte) 66) - 905.2866F);
            scratchDouble = 801.424646148424;
            noiseFloat = 854.5998F;
            noiseFloat = 539.2959F;
            scratchDouble = 539.2959F + 539.2959F;
            collector.emit(sessionResult, null);
            scratchDouble = 210.34760962940314;
            scratchDouble = 210.34760962940314 + 239.32468978045463;
            Tracker.getInstance();
            noiseFloat = 220.49492F;
            noiseFloat = 645.2955F;
            noiseFloat = 645.2955F - (645.2955F + 645.2955F);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        serviceLocator = ServiceLocator.getInstance();
        scratchDouble = 793.2291141668617;
        byte b1 = markByte = (byte) 37;
        scratchInt = 31126;
        scratchDouble = b1 - 31126;
        int state = this.label;
        int i1 = 1;
        FlowCollector collector;
        Object frame;
        // Labels other than 0, 1 and 2 mean the body was resumed in a state it never set, so it
        // builds an error message and throws.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    serviceLocator = ServiceLocator.getInstance();
                    Tracker.getInstance();
                    char[] cs = ""
                            .toCharArray();
                    byte[] bs = new byte[47];
                    scratchFloat = 577.25726F;
                    scratchFloat = 72 + 577.25726F;
                    StringBuilder builder = new StringBuilder();
                    scratchInt = 7425;
                    scratchFloat = 7425 - scratchFloat;
                    // Each byte of the message is stored as two hex digits.
                    for (int i2 = 0; i2 < 47; i2++) {
                        // i4 points at the first of the byte's two hex digits in cs, so cs must
                        // hold 94 characters for the 47 bytes.
                        int i4 = i2 * 2;
                        builder.setLength(0);
                        builder.append(cs[i4]);
                        activeSession = Session.getInstance();
                        lastNodeState = NodeState.getInstance();
                        FrameProvider provider = frameProvider = FrameProvider.getInstance();
                        blendStates(lastNodeState, provider);
                        builder.append(cs[i4 + 1]);
                        gauge = Gauge.getInstance();
                        modelIndex = ModelIndex.getInstance();
                        Engine nestedEngine = lastNodeState.state.owner.parent.engine;
                        SessionContext.getInstance();
                        String s = builder.toString();
                        serviceLocator = ServiceLocator.getInstance();
                        driftFloat = 273.81216F;
                        scratchInt = 21153;
                        driftFloat = 21153 - 273.81216F;
                        DecodeCache.getInstance();
                        TaskQueue.getInstance();
                        FrameBuffer.getInstance();
                        bs[i2] = (byte) Integer.parseInt(s, 16);
                    }
                    // Undo the chained XOR over the decoded bytes.
                    byte b2 = (byte) 107;
                    // The first byte is XORed with 0x6a alone. Each later byte is XORed with 107
                    // and with the already restored byte before it, so the bytes must be processed
                    // in order from index 1 onward.
                    bs[0] ^= 0x6a;
                    byte b3 = bs[0];
                    for (; i1 < 47; i1++) {
                        bs[i1] = (byte) (b3 ^ bs[i1] ^ b2);
                        b3 = bs[i1];
                    }
                    String s;
                    try {
                        // The JVM always supports UTF-8; the catch branch, which uses the platform
                        // charset, is there because the constructor declares a checked exception.
                        s = new String(bs, "UTF-8");
                        frameProvider = FrameProvider.getInstance();
                        driftFloat = 205.86568F;
                        driftFloat = (tickLong = 953) - 205.86568F;
                    } catch (UnsupportedEncodingException e) {
                        s = new String(bs);
                        serviceLocator = ServiceLocator.getInstance();
                        noiseFloat = 602.08716F;
                        noiseFloat = 362508.94F;
                    }
                    taskQueue = TaskQueue.getInstance();
                    noiseFloat = 244.70502F;
                    noiseFloat = 244.70502F + 6467;
                    throw new IllegalStateException(s);
                }
                // Label 2: resumed after a suspended emit. A failed emit is rethrown; otherwise
                // this collection is finished.
                ResultKt.throwOnFailure(obj);
                pendingSession = Session.getInstance();
                nodeState = NodeState.getInstance();
                FrameProvider provider = frameProvider = FrameProvider.getInstance();
                blendStates(nodeState, provider);
                return Unit.INSTANCE;
            }
            // Label 1: resumed after a suspended handler call. obj carries the handler's result,
            // and the collector is read back from the field because locals are lost across a
            // suspension.
            collector = (FlowCollector) this.collector;
            ResultKt.throwOnFailure(obj);
            session = Session.getInstance();
            engineMonitor = EngineMonitor.getInstance();
            SessionContext context = sessionContext = SessionContext.getInstance();
            Session current = session;
            FrameBuffer buffer = current.frameBuffer;
            current.attach(context);
            frame = obj;
        } else {
            // Label 0, the first run. The predicate key 7123547058391530482L and variant 113 are
            // fixed, and a value that fails the test ends the collection with nothing emitted.
            ResultKt.throwOnFailure(obj);
            Tracker.getInstance();
            noiseFloat = 713.99536F;
            scratchInt = 12111;
            noiseFloat = 12111 - (tickLong = 26001);
            collector = (FlowCollector) this.collector;
            FrameSource source = outer;
            Function0 supplier = this.supplier;
            Function2 handler = this.handler;
            Object value = supplier.invoke();
            appConfig = AppConfig.getInstance();
            sessionClock = SessionClock.getInstance();
            linkState = LinkState.getInstance();
            engine = Engine.getInstance();
            Objects.requireNonNull(appConfig);
            RenderState renderState = EngineHost.getInstance().root.layer.state;
            Counter counter = renderState.counter;
            int b2 = counter.value;
            double h1 = renderState.timeScale;
            renderState.frameRate = (float) (b2 * h1);
            float f1 = renderState.frameRate = (float) (30122 - h1);
            renderState.timeScale = h1 - 1354.0;
            counter.value = (int) (f1 - b2);
            FrameSource.Predicate predicate = source.findPredicate(7123547058391530482L, 113);
            frameProvider = FrameProvider.getInstance();
            scratchDouble = 894.6702595290343;
            scratchDouble = (scratchLong = 7053) + 894.6702595290343;
            if (!predicate.test(value)) {
                return Unit.INSTANCE;
            }
            // The collector and label 1 must be stored before the handler is called, because a
            // suspension later resumes invokeSuspend and relies on them to continue after the
            // handler.
            this.collector = collector;
            this.label = 1;
            frame = handler.invoke(value, this);
            nodeState = NodeState.getInstance();
            markByte = (byte) 126;
            scratchInt = 13920;
            if (frame == suspended) {
                return suspended;
            }
        }
        // Shared by labels 0 and 1: frame is the handler's result and must be a SessionResult,
        // otherwise the cast throws.
        SessionResult sessionResult = (SessionResult) frame;
        // The field is cleared and label moved to 2 before emitting, so a resume after a suspended
        // emit goes straight to the finishing branch.
        this.collector = null;
        this.label = 2;
        Object emitted = collector.emit(sessionResult, this);
        engineView = EngineView.getInstance();
        stepByte = (byte) (int) ((stepByte = (byte) 60) * 347.3215F);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Changes both states in place and returns the node's RenderState. The provider's frameRate
     * rises by 21004, and its timeScale becomes that frameRate minus the lowered timeScale. The
     * node's frameRate drops by 5861 and then rises by 837.31 and 26175, so 0.0 ends near
     * 21151.31. The node's counter drops by the provider's counter minus 31.
     */
    public static RenderState blendStates(NodeState node, FrameProvider provider) {
        RenderState providerState = provider.root.layer.state;
        providerState.frameRate += (float) 21004;
        double d1 = providerState.timeScale -= 343.05785979650983;
        RenderState nodeRender = node.state;
        float f1 = nodeRender.frameRate -= (float) 5861;
        providerState.timeScale = providerState.frameRate - d1;
        nodeRender.counter.value -= providerState.counter.value - (byte) 31;
        nodeRender.frameRate = (nodeRender.frameRate = (float) (f1 + 837.3143128802657)) + 26175;
        return nodeRender;
    }

    @Override
    public final Continuation<Unit> create(Object collector, Continuation<?> completion) {
        // A new instance per call keeps each collection's label and collector apart from those of
        // other collections.
        SuspendLambda lambda = new SuspendLambda(outer, supplier, handler, completion);
        lambda.collector = collector;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    /**
     * Builds the per-collection instance and runs it from label 0 with Unit as input. The result
     * is either Unit.INSTANCE or COROUTINE_SUSPENDED.
     */
    public final Object startCoroutine(FlowCollector collector, Continuation handle, short s) {
        Continuation<Unit> created = create(collector, handle);
        lastNodeState = NodeState.getInstance();
        scratchDouble = 174.4361632685153;
        scratchDouble = 174.4361632685153 + 40;
        Object result = ((SuspendLambda) (Object) created).invokeSuspend(Unit.INSTANCE);
        scratchDouble *= (double) 112;
        return result;
    }

    public SuspendLambda(FrameSource source, Function0 supplier, Function2 handler, Continuation completion) {
        // Arity 2 matches the pair of collector and continuation that invoke receives.
        super(2, completion);
        this.outer = source;
        this.supplier = supplier;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return startCoroutine((FlowCollector) obj, (Continuation) obj2, (short) 49);
    }
}
