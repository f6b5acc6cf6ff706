/*
 * A Kotlin FlowCollector that checks each emitted value with the pipeline's Filter and forwards
 * accepted, non-null values to the wrapped collector. emit is a hand-written suspend state machine
 * driven by EmitContinuation. Label 0 filters and forwards the value, label 1 handles the
 * resumption after the wrapped collector suspends, and any other label throws
 * IllegalStateException. Every entry to emit also runs prepare and overwrites several public
 * static fields, so those fields reflect only the most recent call.
 */
package app.flow2;

import kotlin.ResultKt;
import kotlin.Unit;
import app.bootstrap.StateController;
import app.bootstrap2.StateHolder;
import app.core.Processor;
import app.core2.Engine;
import kotlin.coroutines.Continuation;
import app.flow.Observer;
import app.flow.Scene;
import app.flow.Tracker;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.json.Pad;
import app.pool.Action;
import app.runtime.FrameProcessor;
import app.runtime.SessionState;
import app.session.BundleRegistry;
import app.session2.UserSession;
import app.source.ConfigSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import strdecode.AppContextProvider;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public final class ResumableStep<T> implements FlowCollector {
    public static Pad sharedFlow;
    public static Scene sharedState;
    public static StateController sharedScope;
    public static Action pendingResult;
    public static FlowConfig cacheHolder;
    public static byte flagByte;
    public static short countShort;
    public static double ratioValue;
    public static long tickLong;
    public static AppContextProvider sourceHolder;
    public static FrameProcessor renderHolder;
    public static Observer observer;
    public static byte flagByte2;
    public static long tickLong2;
    /**
     * The collector that accepted values are forwarded to.
     */
    public final FlowCollector upstream;
    /**
     * Supplies the filter through getFilter; its arguments do not affect the result.
     */
    public final FlowPipeline downstream;

    @Override
    public final Object emit(Object collector, Continuation $completion) {
        EmitContinuation $continuation;
        label60: {
            // Reuse the caller's continuation when it is ours and flagged as resuming.
            if ($completion instanceof ResumableStep.EmitContinuation) {
                $continuation = (EmitContinuation) $completion;
                int flags = $continuation.flags;
                // The sign bit marks a resumption set by invokeSuspend; clearing it leaves the
                // saved label, e.g. MIN_VALUE|1 becomes 1 and execution continues at label 1.
                if ((flags & Integer.MIN_VALUE) != 0) {
                    $continuation.flags = flags - Integer.MIN_VALUE;
                    break label60;
                }
            }
            // A caller's continuation of another type, or one without the resume bit, is wrapped
            // fresh, so execution starts at label 0.
            $continuation = new EmitContinuation($completion);
        }

        // Holds the result passed to invokeSuspend; on a first entry it is still null.
        Object $result = $continuation.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        sharedFlow = Pad.getInstance();
        Scene scene = Scene.getInstance();
        sharedState = scene;
        AppContextProvider context = scene.context;
        // prepare runs on every entry, including resumptions, so its time-scale decrement repeats
        // each time.
        prepare(scene);
        int label = $continuation.flags;
        if (label != 0) {
            if (label != 1) {
                int evenKey = 57;
                int oddKey = 115;
                countShort = (short) 16393;
                countShort = (short) ((tickLong = 4124) - (flagByte = (byte) 5));
                char[] chars = ""
                        .toCharArray();
                // Integer division drops a trailing unpaired character.
                int pairs = chars.length / 2;
                byte[] result = new byte[pairs];
                cacheHolder = FlowConfig.getInstance3();
                AppContextProvider provider = sourceHolder = AppContextProvider.getInstance();
                cacheHolder.bindContext(provider);
                sharedFlow = Pad.getInstance();
                prepare(sharedState = Scene.getInstance());
                StringBuilder sb = new StringBuilder();
                // Each pair of hex digits is one byte, XORed with a key chained from the previous byte of the same parity.
                for (int i = 0; i < pairs; i++) {
                    sb.setLength(0);
                    int offset = i * 2;
                    sb.append(chars[offset]);
                    byte seed = flagByte = (byte) 88;
                    ratioValue = 350.2968111362122;
                    flagByte = (byte) (int) (seed + 350.2968111362122);
                    sb.append(chars[offset + 1]);
                    pendingResult = Action.getInstance();
                    renderHolder = FrameProcessor.getInstance();
                    sourceHolder = AppContextProvider.getInstance();
                    observer = Observer.getInstance();
                    pendingResult.attach(sourceHolder);
                    tickLong = 12345;
                    byte step = (byte) 31;
                    flagByte2 = step;
                    tickLong = step + step;
                    // A pair that is not valid hex throws NumberFormatException before the state
                    // exception is built.
                    int value = Integer.parseInt(sb.toString(), 16);
                    if ((i & 1) == 0) {
                        result[i] = (byte) (evenKey ^ value);
                        evenKey = value ^ 0xb;
                    } else {
                        result[i] = (byte) (oddKey ^ value);
                        oddKey = value ^ 0xb;
                    }
                }

                String errorMsg;
                try {
                    // UTF-8 is a charset every Java platform must support, so the fallback to the
                    // default charset is only reached if that lookup fails.
                    errorMsg = new String(result, "UTF-8");
                    ratioValue = 77.4533752283334;
                    ratioValue = ((tickLong2 = 19375) - 77.4533752283334) * 77.4533752283334;
                } catch (UnsupportedEncodingException ex) {
                    errorMsg = new String(result);
                }

                pendingResult = Action.getInstance();
                FlowConfig config = cacheHolder = FlowConfig.getInstance3();
                pendingResult.configure(config);
                IllegalStateException error = new IllegalStateException(errorMsg);
                sharedFlow = Pad.getInstance();
                ratioValue = 269.37657013375906;
                ratioValue = 269.37657013375906 * 64;
                throw error;
            }
            // Label 1: rethrows any failure of the wrapped emit, otherwise falls through and
            // returns Unit.
            ResultKt.throwOnFailure($result);
            sharedFlow = Pad.getInstance();
            byte small = flagByte = (byte) 32;
            flagByte = (byte) ((countShort = (short) 16337) * small);
        } else {
            // On a first entry the input is null and passes this check.
            ResultKt.throwOnFailure($result);
            sharedScope = StateController.getInstance();
            pendingResult = Action.getInstance();
            sharedScope.refresh();
            FlowCollector target = upstream;
            // A rejected value is nulled below, and a null value is never forwarded even if the
            // filter accepts it.
            boolean accepted = downstream.getFilter((byte) 19, 8440128668310322538L).accept(collector);
            sharedScope.controller.level += 753.6408F;
            Object it = null;
            if (!accepted) {
                collector = null;
            }
            if (collector != null) {
                it = collector;
            }
            if (it != null) {
                // The label is saved before the call so that a resumption through invokeSuspend
                // lands in the label 1 branch.
                $continuation.flags = 1;
                Object outcome = target.emit(it, $continuation);
                cacheHolder = FlowConfig.getInstance3();
                Scene current = sharedState = Scene.getInstance();
                cacheHolder.bindScene(current);
                // The scene binding above runs whether or not the wrapped collector suspended.
                if (outcome == suspended) {
                    return suspended;
                }
            }
        }
        // Unit is returned both when a value is dropped and when the wrapped collector completes
        // without suspending.
        return Unit.INSTANCE;
    }

    public ResumableStep(FlowCollector upstream, FlowPipeline downstream) {
        super();
        this.upstream = upstream;
        this.downstream = downstream;
    }

    /**
     * Runs the session user's engine against the config source, lowers that source's session time
     * scale by 882 per call, and binds a Tracker into its session config.
     */
    public static void prepare(Scene sourceHolder) {
        ConfigSource pipeline = ConfigSource.getInstance();
        SessionState session2 = sourceHolder.context.session;
        Engine holder = session2.user.engine;
        int s = session2.state.value;
        double t2 = holder.adjust(pipeline).context.session.timeScale;
        pipeline.scene.context.session.timeScale -= (double) 882;
        Tracker holder3 = Tracker.getInstance();
        pipeline.scene.context.session.config.bindTracker(holder3);
    }

    /**
     * Continuation object for emit: keeps the saved label in flags and the resumed result in
     * input.
     */
    final class EmitContinuation extends ContinuationImpl {
        public static StateController controller;
        public static BundleRegistry bundle;
        public int flags;
        public Object input;

        EmitContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            // The result and the resume bit must be set before re-entering emit, which reads both
            // to choose its branch.
            this.input = $result;
            this.flags |= Integer.MIN_VALUE;
            // emit is re-entered with a null value; the label 1 path does not use the value.
            Object bridge$lambda$0 = ResumableStep.this.emit(null, this);
            controller = StateController.getInstance();
            BundleRegistry registry = BundleRegistry.getInstance();
            bundle = registry;
            StateController current = controller;
            Processor handler = FlowConfig.getInstance3();
            registry.createEntry();
            Objects.requireNonNull(registry.bundle.layout);
            UserSession.getInstance6();
            StateHolder state = current.controller.state;
            // Reflects the state value around 9364, e.g. 64 becomes 9300.
            state.value = (short) 9364 - state.value;
            // Overwrites the time scale with 37 * 24154 = 893698 on every resumption.
            registry.bundle.context.session.timeScale = (byte) 37 * (short) 24154;
            handler.handleTwo();
            return bridge$lambda$0;
        }
    }
}
