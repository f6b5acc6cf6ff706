/*
 * Coroutine body, launched by SessionManager.ensureHolder, that builds a Flow from its FrameSource
 * using the manager's coroutine-context function and collects it with a PageCollector, so every
 * element reaches the manager's store channel. invoke routes through invokeOnScope, which makes a
 * fresh copy with create and runs invokeSuspend. invokeSuspend is a resumable state machine keyed
 * on label. The static fields are scratch values shared by all instances.
 */
package app.bootstrap2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.codec.ByteDecoder;
import app.core.Processor;
import app.handlers.EventHandler;
import app.json.FrameSource;
import app.metrics.MetricsProbe;
import app.flow2.RenderStep;
import app.work.WorkQueue;

public final class PageLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public static Processor stateHolder;
    public static RenderStep logger;
    public static double scaleA;
    public static int offset;
    public static long stamp;
    public static double scaleB;
    public final FrameSource controller;
    public final SessionManager manager;
    public int label;

    public PageLoadingLambda(FrameSource controller, SessionManager manager, Continuation continuation) {
        // Arity 2 matches the two Function2 arguments, the scope and the continuation.
        super(2, continuation);
        this.controller = controller;
        this.manager = manager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PageLoadingLambda(this.controller, this.manager, continuation);
    }

    public final Object invokeOnScope(CoroutineScope scope, Continuation continuation, short s) {
        // create returns a new instance with label 0, so every invocation starts at the top of the
        // state machine whatever this instance's label is.
        Object invoke = ((PageLoadingLambda) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        WorkQueue.drain();
        stamp = 13233L;
        // 13233 * 13233 = 175112289, well inside long range.
        stamp = (long) (stamp * 13233);
        return invoke;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        scaleB = 112.82604957260534d;
        offset = 5121;
        scaleB = 112.82604957260534d + offset;
        return invokeOnScope((CoroutineScope) obj, (Continuation) obj2, (short) 748);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        stateHolder = Processor.getInstance();
        logger = RenderStep.getInstance();
        EventHandler.getInstance();
        MetricsProbe.sample();
        // Label 0 is the first run: it rethrows any failure passed in, then starts collecting.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            FrameSource source = this.controller;
            Function0 context = SessionManager.getCoroutineContext(this.manager);
            WorkQueue.drain();
            scaleA = 450.0574978936358d;
            scaleA = 450.0574978936358d - 80;
            Flow flow = source.buildFlow(context, false, (short) 253, (short) 809);
            double previous = scaleA;
            scaleA = previous * previous;
            PageCollector collector = new PageCollector(this.manager, this.controller);
            logger = RenderStep.getInstance();
            scaleA -= 618.5722547139846d;
            // The label is set before collect so that, if collect suspends, the resumed
            // invokeSuspend lands in the label 1 branch instead of starting a second collection.
            this.label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        // Label 1 means collection finished after a suspension, so only a failure result needs
        // handling.
        if (this.label == 1) {
            logger = RenderStep.getInstance();
            scaleB = 514.354732552883d;
            scaleB = 514.354732552883d * 514.354732552883d;
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // Any other label is an invalid state and ends in an IllegalStateException whose message
        // comes from ByteDecoder.
        byte[] bArr = {};
        WorkQueue.drain();
        offset = 7024;
        offset = (7024 - 22462) * 7024;
        WorkQueue.drain();
        offset = offset + offset;
        String decodeString = ByteDecoder.decode(bArr, new byte[]{});
        offset = offset * 47 * offset;
        IllegalStateException illegalStateException = new IllegalStateException(decodeString);
        offset = (int) (offset * 913.16547f);
        throw illegalStateException;
    }
}
