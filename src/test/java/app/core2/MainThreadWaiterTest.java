/*
 * Checks that runOnMainAndAwait suspends its caller and posts, on the main looper, a
 * non-cancelable alert dialog with the given message. It then checks that the caller is resumed
 * with true once the dialog's positive button is clicked. The caller is a bare Continuation that
 * stores in result whatever it is resumed with.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainThreadWaiterTest {
    /**
     * Null until the caller is resumed; after that, the value passed to resumeWith.
     */
    private Object result;

    private final Continuation<Boolean> caller = new Continuation<Boolean>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object value) {
            result = value;
        }
    };

    @Test
    public void dialogWaitsForItsButtonAndResumesTheCallerWithTrue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object returned = MainThreadWaiter.runOnMainAndAwait(activity, "Proof failed", caller, (byte) 0, (byte) 0);
        // COROUTINE_SUSPENDED means the call did not finish at once and will resume caller later.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), returned);

        // Runs the posted work so that the dialog is built and shown.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Proof failed", shadowOf(dialog).getMessage().toString());
        // With cancelable false, the back key does not dismiss the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
        // Showing the dialog alone does not resume the caller.
        assertNull(result);

        // the button's label is a hidden string: the dialog hides a button without a label, the click still runs
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper again runs any work the click posted before result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, result);
    }
}
