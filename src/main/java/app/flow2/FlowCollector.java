/*
 * Wraps an upstream Flow so that every value it emits passes through a ResumableStep bound to the
 * owning FlowPipeline, which filters it before forwarding it to the real collector. Before
 * delegating, collect rescales the shared registry session's frame rate, time scale and state
 * value and runs the engine on the session user. After delegating, it rescales the config source's
 * session and registers the registry with the RenderStep singleton. Several singletons are cached
 * in public static fields along the way.
 */
package app.flow2;

import kotlin.Unit;
import app.core2.Engine;
import kotlin.coroutines.Continuation;
import app.flow.Scene;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.pool.BufferPool;
import app.runtime.ConfigLoader;
import app.runtime.FrameProcessor;
import app.runtime.SessionState;
import app.session.BundleRegistry;
import app.session2.SessionManager;
import app.setup.AppConfig;
import app.source.ConfigSource;
import app.source.LockManager;
import app.strdecode.FrameSink;
import kotlinx.coroutines.flow.Flow;
import app.task.Batch;

import java.util.Objects;

public final class FlowCollector implements Flow {
    public static ConfigLoader stateA;
    public static Engine stateB;
    public static Batch stateC;
    public static RenderStep handler;
    public static BundleRegistry registryState;
    public static LockManager monitor;
    public static FrameSink timer;
    /**
     * The flow that is actually collected; this class adds no values of its own.
     */
    public final Flow delegate;
    /**
     * The pipeline whose filter the ResumableStep consults for each emitted value.
     */
    public final FlowPipeline context;

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        Flow $this$collect$iv = this.delegate;
        FlowPipeline pipeline = this.context;
        // A new filtering collector is made on every collect call, so no per-collection state is
        // shared between collections.
        ResumableStep<Object> wrapperCollector = new ResumableStep<>(collector, pipeline);
        stateA = ConfigLoader.getInstance();
        stateB = Engine.getInstance();
        stateC = Batch.getInstance();

        Engine engine = stateB;
        BundleRegistry registry = BundleRegistry.getInstance();
        Scene scene = registry.bundle;
        // These edits run again on each collect, so they compound: a frame rate of 1 becomes 23641
        // here and 4987 after the later subtraction of 18654.
        scene.context.session.frameRate *= (float) 23641;
        // Throws NullPointerException when the scene has no layout, before the buffers are
        // attached or the engine runs.
        Objects.requireNonNull(scene.layout);
        SessionState session = registry.bundle.context.session;
        session.state.value -= 104;
        session.timeScale *= (double) 18059;
        BufferPool pool = registry.resolveTarget();
        registry.bundle.buffers.attach(pool);
        SessionManager.getInstance();
        engine.process(registry.bundle.context.session.user);
        registry.bundle.context.session.frameRate -= (float) 18654;

        // This call is the only one that moves values; the code after it still runs before
        // returning, even when the delegate has suspended.
        Object object$iv = $this$collect$iv.collect(wrapperCollector, continuation);
        handler = RenderStep.getInstance2();
        AppConfig.getInstance5();
        FrameProcessor.getInstance();
        ConfigSource loader = ConfigSource.getInstance();
        Scene loadedScene = loader.scene;
        SessionState loadedSession = loadedScene.context.session;
        loadedSession.frameRate *= (float) 23715;
        loadedScene.layout.update(loadedSession.state.value);
        float f = loader.scene.context.session.frameRate;

        registryState = BundleRegistry.getInstance();
        monitor = LockManager.getInstance();
        timer = FrameProcessor.getInstance();
        handler.register(registryState);

        // The suspension marker is passed back so the caller's coroutine suspends; any other
        // outcome counts as completion and yields Unit.
        return object$iv == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object$iv : Unit.INSTANCE;
    }

    public FlowCollector(Flow delegate, FlowPipeline context) {
        super();
        this.delegate = delegate;
        this.context = context;
    }
}
