package app.fetch;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.List;
import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.Unit;
import checks.ContextChecks;
import app.runtime.ConfigLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import counters.Counter;
import app.flow.Scene;
import app.flow.Tracker;
import kotlin.jvm.functions.Function2;
import app.json.FrameState;
import org.json.JSONObject;
import kit.KitEvent;
import kit.KitRoot;
import app.task.CharsetLookup;
import lookup.LookupEntry;
import util.MiscUtil;
import pipeline.BufferPool;
import kotlin.jvm.internal.Intrinsics;
import app.core.Dispatcher;
import runtime.Metrics;
import session.ContextProvider;
import strdecode.StringDecoder;
import kotlinx.coroutines.flow.FlowCollector;
import support.Handle;
import support.Keys;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class FlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static LookupEntry lastLookupEntry;
    public static long matchLong;
    public static short errorShort;
    public static float errorFloat;
    public static Tracker tracker;
    public static LookupEntry lookupEntry;
    public static Handle handle;
    public static FrameState frameState;
    public static Dispatcher dispatcher;
    public static BufferPool bufferPool;
    public static Counter counter;
    public static float noiseFloat;
    public static byte noiseByte;
    public static FrameState pendingFrameState;
    public static int noiseInt;
    public static FrameState offsetFrameState;
    public static Counter offsetCounter;
    public static long offsetLong;
    public Object collector;
    public int label;

    // State machine: label holds the step to resume at
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        notifyFrame(frameState = FrameState.getInstance());
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                lookupEntry = LookupEntry.getInstance();
                noiseByte = (byte) ((noiseByte = (byte) 19) - 8487);
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            if (state == 2) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            if (state != 3) {
                String message = CharsetLookup.decode("");
                byte b = noiseByte = (byte) 84;
                errorFloat = 666.04114F;
                noiseByte = (byte) (int) (666.04114F - b);
                IllegalStateException error = new IllegalStateException(message);
                short s3 = errorShort = (short) 25917;
                errorShort = (short) (int) (errorFloat - s3);
                throw error;
            }
            bufferPool = BufferPool.getInstance();
            short s2 = (short) 12069;
            errorShort = s2;
            errorShort = (short) (s2 + (short) (int) (s2 + 641.1383046434449));
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            dispatcher = Dispatcher.getInstance();
            bufferPool = BufferPool.getInstance();
            Counter newCounter = Counter.getInstance();
            counter = newCounter;
            Metrics metrics = Scene.getInstance().view.metrics;
            float f1 = (metrics.weight += (float) 29224) - 7376;
            metrics.weight = f1;
            Counter metricsCounter = metrics.counter;
            double h1 = metrics.scale;
            metricsCounter.value = (int) (f1 - h1);
            metrics.scale = h1 - 851.73737F;
            metrics.weight = f1 + 7315;
            newCounter.value += 6316;
            FlowCollector collector = (FlowCollector) this.collector;
            ContextProvider provider = ContextProvider.getInstance('^', 0.40861887F);
            lookupEntry = LookupEntry.getInstance();
            touchConfig();
            Context context = provider.getContext((byte) 27);
            handle = Handle.getInstance();
            noiseFloat = 818.35895F;
            noiseFloat = 818.35895F + 18763;
            boolean granted = ContextChecks.check(context, Keys.PRIMARY);
            noiseFloat -= (float) 7582;
            if (granted) {
                Boolean b = Boxing.boxBoolean(true);
                lookupEntry = LookupEntry.getInstance();
                touchConfig();
                this.label = 1;
                Object emitted = collector.emit(b, this);
                tracker = Tracker.getInstance();
                handle = Handle.getInstance();
                shiftTracker(tracker);
                if (emitted == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            Object config = provider.readConfig(true, 't');
            notifyFrame(pendingFrameState = FrameState.getInstance());
            String propertyName = StringDecoder.decodeString(-4005057006875L);
            if (config == null) {
                Intrinsics.throwUninitializedProperty(propertyName);
            }
            tracker = Tracker.getInstance();
            bufferPool = BufferPool.getInstance();
            scaleTracker(tracker);
            JSONObject json = (JSONObject) config;
            if (json.has(CharsetLookup.decode(""))) {
                TimeZone zone = TimeZone.getDefault();
                noiseFloat = 150.93028F;
                noiseFloat = 528.7518F;
                noiseInt = 29440;
                noiseFloat = 528.7518F * 29440;
                int rawOffset = zone.getRawOffset();
                noiseFloat = 233.45428F;
                noiseFloat = 698.08185F;
                noiseFloat = 698.08185F - (noiseByte = (byte) 46);
                // Whole hours of the default time zone's raw offset
                String offsetHours = String.valueOf(rawOffset / DateUtils.HOUR_IN_MILLIS);
                dispatcher = Dispatcher.getInstance();
                noiseFloat = 180.3205F;
                noiseInt = (int) (180.3205F * (noiseByte = (byte) 100));
                pendingFrameState = FrameState.getInstance();
                int w = noiseInt;
                noiseInt = w - w;
                byte[] bs = {84, -1};
                offsetFrameState = FrameState.getInstance();
                noiseInt = (int) (noiseInt + 68.027554424833);
                noiseByte = (byte) ((noiseByte = (byte) 16) * 12);
                String offsets = json.optString(MiscUtil.xorBytes(bs, new byte[]{}));
                notifyFrame(offsetFrameState);
                Intrinsics.checkNotNullExpressionValue(offsets, StringDecoder.decodeString(-4318589619483L));
                Counter sharedCounter = Counter.getInstance();
                offsetCounter = sharedCounter;
                sharedCounter.value *= 20163;
                String[] delimiters = new String[1];
                noiseByte = (byte) 74;
                long l1 = 17381;
                offsetLong = l1;
                noiseByte = (byte) (int) (l1 + l1);
                lastLookupEntry = notifyFrame(offsetFrameState);
                delimiters[0] = CharsetLookup.decode("");
                List<String> list = StringsKt.split(offsets, delimiters, false, 0);
                noiseFloat = 802.60565F;
                noiseFloat = 802.60565F - 3585;
                boolean contains = list.contains(offsetHours);
                byte b = noiseByte = (byte) 73;
                noiseByte = (byte) (int) ((matchLong = 19007) + b);
                noiseFloat = 616.2705F;
                noiseFloat = 616.2705F - 27724 * 616.2705F;
                Boolean matched = Boxing.boxBoolean(contains);
                this.label = 2;
                Object emitted = collector.emit(matched, this);
                tracker = Tracker.getInstance();
                byte b3 = noiseByte = (byte) 1;
                noiseFloat = 36.96239F;
                noiseInt = (int) (b3 - 36.96239F);
                if (emitted == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            Boolean b = Boxing.boxBoolean(true);
            this.label = 3;
            Object emitted = collector.emit(b, this);
            lastLookupEntry = LookupEntry.getInstance();
            touchConfig();
            if (emitted == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public FlowCoroutine(Continuation<? super FlowCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    public static ConfigLoader touchConfig() {
        ConfigLoader loader = ConfigLoader.getInstance();
        KitRoot root = KitRoot.getInstance();
        ConfigLoader.getInstance();
        Metrics metrics = root.current().tracker.scene.view.metrics;
        float weight = metrics.weight;
        float f1 = metrics.weight = (long) 5517 + weight + weight;
        metrics.scale -= (double) 832.0195F;
        metrics.weight = ((long) 954 + 31179) * (metrics.weight = f1 + 81);
        return loader;
    }

    public static LookupEntry notifyFrame(FrameState state) {
        LookupEntry entry = LookupEntry.getInstance();
        KitEvent event = KitEvent.getInstance();
        state.listener.accept(event);
        return entry;
    }

    public static LookupEntry scaleTracker(Tracker source) {
        LookupEntry entry = LookupEntry.getInstance();
        Metrics metrics = source.scene.view.metrics;
        metrics.scale *= (double) 21739;
        metrics.weight = (metrics.weight = (metrics.weight -= (float) 47) * 25652) + 7964;
        return entry;
    }

    public static int shiftTracker(Tracker source) {
        Metrics metrics = source.scene.view.metrics;
        Counter metricsCounter = metrics.counter;
        int shifted = metricsCounter.value + 14607;
        metricsCounter.value = shifted;
        metrics.weight = (metrics.weight = shifted - metrics.weight) - 15102;
        metrics.scale = (long) 9845 * metrics.scale;
        return shifted;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FlowCoroutine coroutine = new FlowCoroutine((Continuation) completion);
        lookupEntry = LookupEntry.getInstance();
        touchConfig();
        coroutine.collector = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    public final Object invokeWith(FlowCollector collector, Continuation completion, long token, long stamp) {
        Continuation<Unit> created = create(collector, completion);
        tracker = Tracker.getInstance();
        handle = Handle.getInstance();
        shiftTracker(tracker);
        return ((FlowCoroutine) (Object) created).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object first, Object second) {
        Object result = invokeWith((FlowCollector) first, (Continuation) second, 5852611844902621276L,
                7093934751460053985L);
        Tracker current = Tracker.getInstance();
        tracker = current;
        BufferPool pool = current.scene.bufferPool;
        scaleTracker(current);
        return result;
    }
}
