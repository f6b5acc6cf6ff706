package app.setup;

import android.content.Context;
import app.task.CallbackRegistry;

/**
 * Initialises the app: runs the callbacks registered for it.
 */
public class AppInitializer {
    public final Context context;

    public AppInitializer(Context context) {
        this.context = context;
    }

    public void initialize(float f) {
        CallbackRegistry.getInstance(0, (short) 0, 0).runAll();
    }
}
