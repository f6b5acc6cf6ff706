/*
 * Holds at most one page-loading job per manager. ensureHolder launches a PageLoadingLambda in
 * scope when the router accepts a key and no job is held, and records the Job and its FrameSource
 * in holder. That coroutine collects the source's flow, and PageCollector sends each element to
 * store. dispatchEvent hands input to the held FrameSource when its predicate accepts a candidate.
 * processSuspend cancels, joins and clears the held job when that predicate rejects its argument.
 * The public static fields are scratch values shared by all instances.
 */
package app.bootstrap2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import java.io.UnsupportedEncodingException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.SendChannel;

import app.config.ConfigStrings;
import app.core.Dispatcher;
import app.json.Buffer;
import app.json.FrameClock;
import app.json.FrameSource;
import app.metrics.MetricsProbe;
import app.render.RenderTicker;
import app.session.BundleRegistry;
import app.runtime.Router;
import app.runtime.SessionState;
import app.task.Stage;
import app.task.TaskScheduler;
import strdecode.StringDecoder;
import app.ui.Renderer;
import app.setup.AbortException;

public final class SessionManager {
    public static BundleRegistry bundleRegistry;
    public static long elapsedTicks;
    public static StateHolder currentState;
    public static Dispatcher dispatcher;
    public static float ratio;
    public static long counter;
    public static byte mode;
    public static short level;
    public static byte tier;
    public static long lastTick;
    public static long deadline;
    /**
     * Function that PageLoadingLambda passes to FrameSource.buildFlow; it is read only through
     * getCoroutineContext.
     */
    private final Function0 coroutineContext;
    /**
     * Null while no page job is held. ensureHolder sets it only when it is null, and
     * processSuspend clears it after joining the job, so a manager never tracks two jobs at once.
     */
    private JobHolder holder;
    /**
     * Channel that PageCollector sends each wrapped element to, read through getStore.
     */
    private final SendChannel store;
    private final Router router;
    private final CoroutineScope scope;

    /**
     * Pairs a launched page-loading Job with the FrameSource it collects, so the manager can later
     * test events against that source and cancel or join the job.
     */
    public final class JobHolder {
        public static byte scratchByte;
        public static Stage scratchRef;
        public static int scratchInt;
        public static short scratchShort;
        public static byte scratchByte2;
        private final FrameSource controller;
        public final SessionManager outer;
        private final Job job;

        // Always yields zero; only the calls made on the way matter.
        public static short getSlot() {
            FrameClock.advance();
            MetricsProbe.sample();
            RenderTicker.tick();
            short s = (short) ((short) ((short) ((short) (int) ((short) (int) ((short) (int) ((short) 22445
                    - 677.1699547645956) - 388.28183F) * 838.7761966872783) - 53) - 9428) - 21290);
            short s1 = (short) (s - s);
            short s2 = (short) (s1 + s1);
            short s3 = (short) (s2 * s2);
            return (short) (s3 - s3);
        }

        public JobHolder(Job job, FrameSource controller) {
            // Both arguments must be non-null; the names reported on failure come from
            // unscrambleText.
            Intrinsics.checkNotNullParameter(job, unscrambleText("", 112, 64));
            Intrinsics.checkNotNullParameter(controller, unscrambleText("", 11, 112));
            this.outer = SessionManager.this;
            this.job = job;
            this.controller = controller;
        }

        // Reads hex pairs and XORs even and odd bytes with two separately chained keys.
        public static String unscrambleText(String str, int i, int i2) {
            TaskScheduler.pump();
            scratchByte = (byte) 10;
            scratchByte = (byte) (scratchByte - scratchByte);
            char[] charArray = str.toCharArray();
            // Integer division drops the last character of odd-length input. Each pair must be
            // hexadecimal, or Integer.parseInt throws NumberFormatException.
            int length = charArray.length / 2;
            byte[] bArr = new byte[length];
            StringBuilder sb = new StringBuilder();
            for (int i3 = 0; i3 < length; i3++) {
                sb.setLength(0);
                scratchRef = Stage.getInstance();
                Renderer.refresh();
                int i4 = i3 * 2;
                sb.append(charArray[i4]);
                scratchInt = 19103;
                scratchInt = 364924609;
                sb.append(charArray[i4 + 1]);
                scratchShort = getSlot();
                String sb2 = sb.toString();
                getSlot();
                scratchShort = (short) (scratchShort + 10002);
                int parseInt = Integer.parseInt(sb2, 16);
                // Example: if the pair at an even index is "41" (65), the output byte is 65 ^ i
                // and the next even key becomes 65 ^ 22 = 87. Each key is chained from the input
                // bytes, not from the outputs.
                if ((i3 & 1) == 0) {
                    bArr[i3] = (byte) (parseInt ^ i);
                    i = parseInt ^ 22;
                } else {
                    bArr[i3] = (byte) (parseInt ^ i2);
                    i2 = parseInt ^ 22;
                }
            }
            // If the named charset is not supported, the catch falls back to the platform default
            // charset.
            try {
                String str2 = new String(bArr, "");
                scratchRef = Stage.getInstance();
                scratchByte2 = (byte) 68;
                scratchByte2 = (byte) (scratchByte2 + 26363);
                return str2;
            } catch (UnsupportedEncodingException e) {
                return new String(bArr);
            }
        }

        /**
         * Both parameters are ignored, so every call returns the same Job.
         */
        public final Job getJob(char c, long j) {
            return this.job;
        }

        public final FrameSource getController(byte b, byte b2) {
            return this.controller;
        }
    }

    /**
     * Forwards input to the held controller's handle method when that controller's predicate
     * accepts candidate. With no holder, or with a rejected candidate, it returns Unit at once.
     * Otherwise it returns handle's COROUTINE_SUSPENDED marker so the caller suspends, or Unit
     * when handle has completed.
     */
    public final Object dispatchEvent(Object input, Object candidate, Continuation continuation, boolean z, short s, boolean z2) {
        JobHolder jobHolder = this.holder;
        if (jobHolder == null) {
            return Unit.INSTANCE;
        }
        ratio = 393.5833f;
        ratio = 393.5833f - 21878;
        FrameSource.Predicate predicate = jobHolder.getController((byte) 45, (byte) 58).findPredicate(4418292728392693622L, 242);
        dispatcher = Dispatcher.getInstance();
        lastTick = (long) ((lastTick = 6687) + 255.6588113979925);
        boolean matched = predicate.test(candidate);
        currentState = StateHolder.getInstance();
        lastTick -= (long) 32050;
        if (!matched) {
            return Unit.INSTANCE;
        }
        FrameSource controller = jobHolder.getController((byte) 3, (byte) 20);
        long start = 2513;
        deadline = start;
        deadline = (long) ((deadline = start - (start - 8679)) + 420.6719776969946);
        Object result = controller.handle(input, continuation, '\n', 689);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        bundleRegistry = BundleRegistry.getInstance();
        ratio = 261.03275f;
        ratio = (level = (short) 4936) * deadline;
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the page job for key when the router's first predicate accepts it and no job is held.
     * Repeated calls while a job is held do nothing, and the method always returns Unit without
     * suspending.
     */
    public final Object ensureHolder(Object key, Continuation continuation, char c) {
        Router currentRouter = this.router;
        level = (short) (int) ((level = (short) 5664) + 546.1967f);
        boolean test = currentRouter.firstOf((byte) 56, (byte) 36, (byte) 54).test(key);
        counter = 24766L;
        long reset = 22038;
        counter = reset;
        counter = reset - reset;
        if (test && this.holder == null) {
            FrameSource resolve = this.router.resolve(key, 252, true, (short) 629);
            CoroutineScope launchScope = this.scope;
            PageLoadingLambda block = new PageLoadingLambda(resolve, this, null);
            mode = (byte) (int) ((mode = (byte) 98) + 886.3125f);
            // CoroutineStart.DEFAULT schedules the coroutine right away in scope. launch does not
            // wait for it, so holder is set while the job may still be running.
            Job job = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            JobHolder jobHolder = new JobHolder(job, resolve);
            dispatcher = Dispatcher.getInstance();
            byte next = mode = (byte) 52;
            mode = (byte) ((tier = (byte) 25) - next);
            this.holder = jobHolder;
        }
        return Unit.INSTANCE;
    }

    public SessionManager(Router router, CoroutineScope scope, Function0 coroutineContext, SendChannel store) {
        Intrinsics.checkNotNullParameter(router, StringDecoder.decodeString(-1363652119835L));
        Intrinsics.checkNotNullParameter(scope, StringDecoder.decodeString(-1398011858203L));
        Intrinsics.checkNotNullParameter(coroutineContext, StringDecoder.decodeString(-1423781661979L));
        Intrinsics.checkNotNullParameter(store, StringDecoder.decodeString(-1462436367643L));
        this.router = router;
        this.scope = scope;
        this.coroutineContext = coroutineContext;
        this.store = store;
    }

    public static final Function0 getCoroutineContext(SessionManager manager) {
        return manager.coroutineContext;
    }

    public static final SendChannel getStore(SessionManager manager) {
        return manager.store;
    }

    /**
     * Rewrites the shared SessionState reached through the registry and returns delta - 21338,
     * where delta is 23840 times the frame rate, truncated to long. With frameRate 1.0 that is
     * 23840 - 21338 = 2502. Each call also lowers frameRate by 51 and folds delta into
     * frameStats.value, so repeated calls give different results.
     */
    public static long advanceClock(BundleRegistry registry) {
        SessionState state = registry.node.layout.state;
        double timeScale = state.timeScale -= (double) 61.955452f;
        float frameRate = state.frameRate;
        long delta = (long) ((long) 23840 * frameRate);
        StateHolder stats = state.frameStats;
        stats.value = (int) ((stats.value = (int) ((stats.value = (int) (stats.value + delta)) * 507.13054639729927)) + 744.39813f);
        // timeScale ends as 12 minus (old timeScale - 61.955452) * 44.08008; from 0 that gives
        // about 12 + 2731 = 2743.
        state.timeScale = (byte) 12 - (state.timeScale = timeScale * 44.08008f);
        state.frameRate = frameRate - 51;
        return delta - 21338;
    }

    // Resumable state machine: label 0 starts the work, label 1 resumes after the job has been joined.
    public final Object processSuspend(Object obj, Continuation continuation, int i, int i2) {
        // Uses i to pick the held controller's predicate. If that predicate rejects obj, it
        // cancels and joins the held job, then clears holder. With no holder, or when the
        // predicate accepts obj, it returns Unit and changes nothing.
        RetryContinuation retry;
        // On a first call a new RetryContinuation wraps the caller's continuation. A
        // RetryContinuation without the sign bit is not resuming this call, so it is wrapped too
        // rather than reused.
        if (!(continuation instanceof RetryContinuation)) {
            bundleRegistry = BundleRegistry.getInstance();
            elapsedTicks = advanceClock(bundleRegistry);
            retry = new RetryContinuation(this, continuation);
        } else {
            retry = (RetryContinuation) continuation;
            int label = retry.label;
            int resumeFlag = label & Integer.MIN_VALUE;
            if (resumeFlag == 0) {
                bundleRegistry = BundleRegistry.getInstance();
                elapsedTicks = advanceClock(bundleRegistry);
                retry = new RetryContinuation(this, continuation);
            } else {
                // Subtracting the flag clears the sign bit; for example, 0x80000001 - 0x80000000
                // leaves label 1.
                retry.label = label - resumeFlag;
            }
        }
        // input holds the value that a resumption delivered and is null on a fresh continuation;
        // throwOnFailure rethrows it if it carries a failure.
        Object result = retry.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (retry.label == 0) {
            currentState = StateHolder.getInstance();
            currentState.value = (int) (currentState.value * 876.4480384893996d);
            ResultKt.throwOnFailure(result);
            JobHolder jobHolder = this.holder;
            if (jobHolder != null) {
                FrameSource controller = jobHolder.getController((byte) 1, (byte) 11);
                dispatcher = Dispatcher.getInstance();
                Dispatcher.getInstance();
                Buffer.create();
                FrameSource.Predicate predicate = controller.findPredicate(6409365473423415744L, i);
                long ticks = elapsedTicks = 32329;
                ratio = 197.06726f;
                elapsedTicks = (long) (ticks + 197.06726f);
                boolean matched = predicate.test(obj);
                float previousRatio = ratio;
                ratio = previousRatio - (263.55643f + previousRatio);
                if (!matched) {
                    // getJob ignores its arguments, so job and job2 are the same Job. It is
                    // cancelled with AbortException and then joined, so holder is cleared only
                    // after the job has finished.
                    Job job = jobHolder.getJob('d', 4355451171810329172L);
                    ratio = 705.77954f;
                    ratio = (elapsedTicks = 4850) + 705.77954f;
                    job.cancel(new AbortException());
                    bundleRegistry = BundleRegistry.getInstance();
                    counter = advanceClock(bundleRegistry);
                    Job job2 = jobHolder.getJob('j', 4877092188418503613L);
                    ratio = 108.36798f;
                    ratio = (float) (108.36798f - 296.29080193432486d);
                    // owner and label are stored before join so that, if join suspends, the
                    // resumed call reaches the label 1 branch and knows which manager to clear.
                    retry.owner = this;
                    retry.label = 1;
                    dispatcher = Dispatcher.getInstance();
                    Dispatcher.getInstance();
                    Buffer.create();
                    if (job2.join(retry) == suspended) {
                        return suspended;
                    }
                    // join completed without suspending, so holder is cleared here; the label 1
                    // branch does the same after a suspended join.
                    SessionManager manager = this;
                    manager.holder = null;
                }
            }
            return Unit.INSTANCE;
        }
        if (retry.label == 1) {
            SessionManager manager = (SessionManager) retry.owner;
            ResultKt.throwOnFailure(result);
            bundleRegistry = BundleRegistry.getInstance();
            mode = (byte) 57;
            mode = (byte) (mode - mode);
            manager.holder = null;
            return Unit.INSTANCE;
        }
        // Any other label is an invalid state and throws IllegalStateException with a message from
        // ConfigStrings.
        String decodeString = ConfigStrings.decode("");
        long start = counter = 17689L;
        counter = (mode = (byte) 91) * start;
        IllegalStateException illegalStateException = new IllegalStateException(decodeString);
        ratio = 595.8438f;
        ratio = (level = (short) 13808) * (counter = 30410L) * 595.8438f;
        throw illegalStateException;
    }
}
