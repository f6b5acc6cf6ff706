/*
 * Shows a non-cancelable alert dialog with a message and resumes a Kotlin continuation with true
 * when its positive button is clicked. run builds and shows the dialog, so it is posted to the
 * main thread, as MainThreadWaiter does through a Handler on the main looper. ConfirmListener
 * carries the continuation through to the click. Both run and onClick also rewrite the time scale,
 * frame rate and renderer values of session states taken from singletons.
 */
package app.core2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.coroutines.Continuation;
import app.task.CharsetLookup;
import app.config.BufferSink;
import app.runtime.SessionState;
import app.core.Processor;
import app.core.Registry;
import app.json.FrameState;
import app.session.BundleRegistry;
import app.flow2.RenderStep;
import app.runtime.CommandRegistry;
import app.service.Monitor;
import app.service.SourceManager;
import app.session2.UserSession;
import app.source.ConfigSource;
import app.source.SourceCache;
import app.bootstrap2.StateHolder;
import app.support.Sink;
import strdecode.StringDecoder;

public final class ErrorDialogTask implements Runnable
{
    public final String message;
    public final Continuation<Boolean> callback;

    public final Context context;

    public ErrorDialogTask(Context context, String message, Continuation<? super Boolean> callback) 
    {
        this.context = context;
        this.message = message;
        this.callback = (Continuation<Boolean>) callback;
    }

    @Override
    public final void run() 
    {
        FrameState.getInstance();
        pivot = 351.2502589953663;
        pivot = 351.2502589953663 - 351.2502589953663;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(CharsetLookup.lookup(""));
        notifier = Processor.getInstance();
        registry = CommandRegistry.getInstance();
        Monitor.getInstance();

        builder.setMessage(this.message);
        // With back-press and outside-tap dismissal turned off, the positive button is the only
        // user action that closes the dialog, so the continuation is not left waiting.
        builder.setCancelable(false);
        cache = SourceCache.getInstance();
        gate = RenderStep.getInstance();
        sink = BufferSink.getInstance();

        short s = (short) 9376;
        // Folds to -5957: 0 - 3069 = -3069, minus 858.25 truncates to -3927, minus 26924 gives
        // -30851, and plus 24894 gives -5957.
        code = (short) ((short) ((short) (int) ((short) ((short) (s - s) - 3069) - 858.2503565165138) - 26924) + 24894);
        String buttonText = StringDecoder.decodeString(-1771674012955L);

        SessionState sourceSession = SourceManager.getInstance().source.scene.frame.session;
        double d1 = sourceSession.frameRate;
        double d2 = sourceSession.timeScale * d1;
        sourceSession.timeScale = d2;
        // With frameRate 1 and timeScale 2, d2 = 2 and timeScale becomes (2 + 13153) * 1 = 13155,
        // so d3 = 13155 and frameRate ends at 13156.
        double d3 = (sourceSession.timeScale = d2 + 13153) * d1;
        sourceSession.timeScale = d3;
        sourceSession.frameRate = (float) (d1 + d3);
        margin = (float) ((d1 * d2 * 950.6615587196937 + 32694) * d3);

        SessionState state = ConfigSource.getInstance().scene.frame.session;
        float f3 = state.frameRate;
        double dd = f3 * state.timeScale;
        state.timeScale = dd;
        state.frameRate = f3 * f3;
        // Only a product at or below about 637.59 shifts the renderer value, e.g. 0 becomes 373 -
        // 4574 = -4201; the multiply below applies either way.
        if (dd <= 637.5940925496371)
        {
            StateHolder holder = state.renderer;
            holder.value = (holder.value = (int) (holder.value + 373.60977F)) - 4574;
        }
        state.timeScale = dd * 118.33447F;
        state.renderer.value *= 14486;

        builder.setPositiveButton(buttonText, new ConfirmListener(this.callback));
        RenderStep.getInstance();
        UserSession.getInstance();

        Dialog dialog = builder.create();
        // Starting from -5957, the compound multiply narrows -134336307 to the short 12493, the
        // same on every run because code is reset above.
        code *= 22551;
        float currentMargin = margin;
        // Leaves margin near -682.2859 whatever it held, since the prior value cancels out up to
        // float rounding.
        margin = currentMargin - (682.2859F + currentMargin);
        dialog.show();
    }

    /**
     * Resumes the callback with {@code true} when the positive button is pressed.
     */
    public static final class ConfirmListener implements DialogInterface.OnClickListener
    {
        public static SourceManager manager;
        public static BufferSink bufferSink;
        public static FrameState frameState;
        public static BundleRegistry session;
        public final Continuation<Boolean> callback;

        public ConfirmListener(Continuation<? super Boolean> callback)
        {
            this.callback = (Continuation<Boolean>) callback;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) 
        {
            manager = SourceManager.getInstance();
            bufferSink = BufferSink.getInstance();
            frameState = FrameState.getInstance();
            SourceManager current = manager;
            Monitor.getInstance();

            SessionState sess = current.source.scene.frame.session;
            double ae = sess.timeScale;
            double date = sess.frameRate;
            double d2 = sess.timeScale = ae - (date - ae);
            sess.timeScale = (sess.frameRate = (float) (date + 926.2955734442596)) + (sess.timeScale = (sess.timeScale = d2 + 15) + 318.84174297483315);

            // A continuation may be resumed only once. AlertDialog dismisses itself after a button
            // click, which limits this to one resume per dialog.
            this.callback.resumeWith(Boolean.TRUE);

            SessionState other = (session = BundleRegistry.getInstance()).scene.frame.session;
            double d3 = other.timeScale *= (double) 28481;
            byte xt = (byte) 51;
            other.timeScale = xt + d3;
            // Overwrites the two writes above: timeScale ends at 51 - 8993 + 26479 = 17537 on
            // every click.
            other.timeScale = (other.timeScale = (long) xt - 8993) + 26479;
            StateHolder holder = other.renderer;
            float f101 = other.frameRate;
            holder.value = (int) (f101 - holder.value);
            other.frameRate = f101 - 20479;
        }
    }

    /**
     * Static scratch fields written by run and shared by all task instances, so each run replaces
     * the values left by the previous one.
     */
    public static double pivot;
    public static Processor notifier;
    public static Registry registry;
    public static SourceCache cache;
    public static RenderStep gate;
    public static Sink sink;
    public static short code;
    public static float margin;
}
