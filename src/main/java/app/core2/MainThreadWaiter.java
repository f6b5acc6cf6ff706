package app.core2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import app.bootstrap.Initializer;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import app.task.Stage;
import app.frame.FrameContext;
import app.runtime.Executor;
import app.runtime.Action;
import app.runtime.Command;
import app.flow4.Controller;

public final class MainThreadWaiter
{
    public static Action runtime;
    public static Initializer manager;
    public static Controller service;
    public static Command command;
    public static double timeout;
    public static Executor executor;
    public static int retries;

    /**
     * Shows a dialog with the given message on the main thread and suspends
     * until its positive button is pressed.
     *
     * @param context      the Android context to use
     * @param message      the message shown in the dialog
     * @param continuation the continuation resumed with the dialog result
     * @return the result, or the suspension marker while still waiting
     */
    public static final Object runOnMainAndAwait(final Context context, final String message, final Continuation continuation, final byte padding, final byte extra)
    {
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        runtime = Action.create();
        manager = Initializer.getInstance();
        service = Controller.getInstance();

        SafeContinuation promise = new SafeContinuation<>(intercepted);

        Looper looper = Looper.getMainLooper();
        command = Command.create();
        Stage stage = service.stage;
        FrameContext.getInstance();

        Handler handler = new Handler(looper);
        timeout = 361.81273315746455;
        timeout = 60 + 361.81273315746455;

        ErrorDialogTask task = new ErrorDialogTask(
                context,
                message,
                promise
        );

        timeout -= (double) 17634;

        // Post task onto the main thread.
        handler.post(task);

        Executor pendingExecutor = command.executor;
        Action.create();
        Object result = promise.getOrThrow();

        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        executor = Executor.getInstance();
        Action.create();
        if (result == suspended) {
            FrameContext.getInstance();
            retries = 31154;
            retries = (int) (31154 * 208.35335F);
            // Still suspended: report the suspension point
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }
    
}
