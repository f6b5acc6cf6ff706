package session;

import android.content.Context;
import app.session.AssetReader;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives the app's context, which the program sets at its start, and the config JSON shipped in its assets.
 */
public class ContextProvider {
    public static final String CONFIG = "config.json";
    public static ContextProvider instance;
    public Context context;

    public static ContextProvider getInstance(char c, float f) {
        if (instance == null) {
            instance = new ContextProvider();
        }
        return instance;
    }

    public Context getContext(byte b) {
        return context;
    }

    public Object readConfig(boolean flag, char c) {
        byte[] bytes = AssetReader.read(context, CONFIG, "");
        if (bytes == null) {
            return null;
        }
        try {
            return new JSONObject(new String(bytes));
        } catch (JSONException e) {
            return null;
        }
    }
}
