/*
 * Base for sources that read one value from a supplier, test it with a predicate chosen by the
 * subclass, and pass matching values to a handler. findPredicate(Function0, Function2, long)
 * packages the pair into a SuspendLambda and returns it as a cold Flow, so the supplier and
 * handler run only when the flow is collected. handleMatch and buildResult run the same test once,
 * directly. The static fields are shared by every subclass and thread, and the flow-building and
 * matching methods rewrite them.
 */
package app.json;

import cipher.ByteCipher;

import app.setup.AppConfig;
import config.ConfigLinker;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import decode.DecodeCache;
import strdecode.StringDecoder;

import engine.EngineView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Objects;

import render.LayoutHints;
import render.RenderState;

import kotlin.jvm.internal.Intrinsics;

import services.ServiceCache;
import services.ServiceLocator;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import text.TextContext;

public abstract class FrameSource {
    public static FrameState factory;
    public static ConfigLinker linker;
    public static double ratio;
    public static long counter;
    public static float offset;
    public static ServiceLocator service;
    public static float scale;
    public static long stamp;

    /**
     * Returns the test applied to each supplied value. Callers pass a fixed long key and an int
     * variant, such as 597 from handleMatch or 688 from buildResult, and the subclass decides what
     * the pair selects.
     */
    public abstract Predicate findPredicate(long j, int i);

    public Object handle(Object obj, Continuation handle, char c, int i) {
        return Unit.INSTANCE;
    }

    // Wraps the supplier and handler into a stream driven by a SuspendLambda.
    public final Flow findPredicate(Function0 supplier, Function2 handler, long j) {
        byte[] bs = {};
        linker = ConfigLinker.getInstance();
        service = ServiceLocator.getInstance();
        factory = FrameState.getInstance();
        RenderState state = EngineView.getInstance().layer.state;
        double d1 = state.timeScale = (state.timeScale -= 5.265982701436744) + 15853;
        float i = state.frameRate;
        state.timeScale = (state.timeScale = i * d1) - 76;
        double d2 = 581.56244F - (state.timeScale = i + 730.72565F);
        state.timeScale = d2;
        state.timeScale = d2 + d2;
        ServiceCache.getInstance();
        LayoutHints.getInstance();
        LayoutHints.getInstance();
        // Both parameters are null-checked here, before the lambda exists, so a null supplier or
        // handler fails when the flow is created rather than when it is collected.
        Intrinsics.checkNotNullParameter(supplier, ByteCipher.decode(bs, new byte[]{}));
        String handlerName = StringDecoder.decode("");
        ServiceCache.getInstance();
        DecodeCache.getInstance();
        AppConfig config = AppConfig.getInstance();
        Objects.requireNonNull(config);
        ServiceLocator.getInstance();
        config.apply(TextContext.getInstance());
        stamp = (stamp = 3923) + 29951;
        Intrinsics.checkNotNullParameter(handler, handlerName);
        // The lambda keeps this source as outer, so collecting the flow calls back into this
        // object's findPredicate(long, int). The null completion is replaced for each collection
        // by SuspendLambda.create.
        SuspendLambda lambda = new SuspendLambda(this, supplier, handler, null);
        stamp = (long) (stamp - 322.51065F);
        Flow stream = FlowKt.flow(lambda);
        stamp -= (long) 20124;
        return stream;
    }

    /**
     * Tests one supplied value against the predicate for key 5218032687643105224L and variant 597
     * and calls the handler only on a match. The handler's return value is dropped, so
     * Unit.INSTANCE is returned on every path.
     */
    private final Object handleMatch(Function0 supplier, Function2 handler, Continuation handle, byte b) {
        Object value = supplier.invoke();
        linker = ConfigLinker.getInstance();
        stamp = (long) ((stamp = 5001) - 908.9573938515188);
        Predicate predicate = findPredicate(5218032687643105224L, 597);
        factory = FrameState.getInstance();
        scale = 337.59827F;
        scale = 337.59827F + 19541;
        if (predicate.test(value)) {
            handler.invoke(value, handle);
            linker = ConfigLinker.getInstance();
            long l = stamp = 30495;
            offset = 50.46344F;
            stamp = (long) (50.46344F * l);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the same test with the caller's key l and variant 688, but checks the handler's result.
     * COROUTINE_SUSPENDED is returned unchanged so the calling coroutine suspends, and any other
     * result becomes Unit.INSTANCE. A value that fails the test skips the handler.
     */
    public final Object buildResult(Function0 supplier, Function2 handler, Continuation handle, long l, byte b, short s) {
        Object value = supplier.invoke();
        offset = 969.02527F;
        offset = 969.02527F + 23388;
        Predicate predicate = findPredicate(l, 688);
        linker = ConfigLinker.getInstance();
        counter = (counter = 1571) * 68;
        boolean matched = predicate.test(value);
        offset = 551.05084F;
        offset = 361.83722F;
        offset = counter + 361.83722F;
        if (matched) {
            Object result = handler.invoke(value, handle);
            ServiceCache.getInstance();
            ratio = 401.3018948389288;
            ratio = 401.3018948389288 - 238;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ServiceCache.getInstance();
            offset = 541.16064F;
            offset = (counter = 14227) - 541.16064F;
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public abstract Flow buildFlow(Function0 supplier, boolean flag, short first, short second);

    public interface Predicate<S> {
        boolean test(S states);
    }
}
