/*
 * Reports whether the app holds the named permission: true only when checkSelfPermission returns
 * PERMISSION_GRANTED.
 */
package checks;

import android.content.Context;
import android.content.pm.PackageManager;

public class ContextChecks {
    public static boolean check(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
