package app.bootstrap2;

import a2.b0_2;
import a2.m_2;

import h2.l_2;

import m2.p_2;

import x2.o0_2;

import app.codec.ByteDecoder;
import app.core.Processor;
import app.handlers.EventHandler;
import app.json.FrameSource;
import app.metrics.MetricsProbe;
import app.flow2.RenderStep;
import app.work.WorkQueue;

public final class PageLoadingLambda extends l_2 implements p_2 {
    public static Processor stateHolder;
    public static RenderStep logger;
    public static double scaleA;
    public static int offset;
    public static long stamp;
    public static double scaleB;
    public final FrameSource controller;
    public final SessionManager manager;
    public int label;

    public PageLoadingLambda(FrameSource controller, SessionManager manager, f2.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.manager = manager;
    }

    @Override
    public final f2.d_2<b0_2> G(Object obj, f2.d_2<?> continuation) {
        return (f2.d_2<b0_2>) (f2.d_2) new PageLoadingLambda(this.controller, this.manager, continuation);
    }

    public final Object invokeOnScope(o0_2 scope, f2.d_2 continuation, short s) {
        Object invoke = ((PageLoadingLambda) (Object) G(scope, continuation)).S(b0_2.a);
        WorkQueue.drain();
        stamp = 13233L;
        stamp = (long) (stamp * 13233);
        return invoke;
    }

    @Override
    public Object f0(Object obj, Object obj2) {
        obj = (o0_2) obj;
        obj2 = (f2.d_2) obj2;
        scaleB = 112.82604957260534d;
        offset = 5121;
        scaleB = 112.82604957260534d + offset;
        return invokeOnScope((o0_2) obj, (f2.d_2) obj2, (short) 748);
    }

    @Override
    public final Object S(Object obj) {
        Object suspended = g2.c_2.h();
        stateHolder = Processor.getInstance();
        logger = RenderStep.getInstance();
        EventHandler.getInstance();
        MetricsProbe.sample();
        if (this.label == 0) {
            m_2.n(obj);
            FrameSource source = this.controller;
            m2.a context = SessionManager.getCoroutineContext(this.manager);
            WorkQueue.drain();
            scaleA = 450.0574978936358d;
            scaleA = 450.0574978936358d - 80;
            a3.i_2 flow = source.buildResult(context, false, (short) 253, (short) 809);
            double previous = scaleA;
            scaleA = previous * previous;
            PageCollector collector = new PageCollector(this.manager, this.controller);
            logger = RenderStep.getInstance();
            scaleA -= 618.5722547139846d;
            this.label = 1;
            if (flow.d(collector, this) == suspended) {
                return suspended;
            }
            return b0_2.a;
        }
        if (this.label == 1) {
            logger = RenderStep.getInstance();
            scaleB = 514.354732552883d;
            scaleB = 514.354732552883d * 514.354732552883d;
            m_2.n(obj);
            return b0_2.a;
        }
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
