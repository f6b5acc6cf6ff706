/*
 * Reads a whole asset file into a byte array, logging the path and returning null if opening or
 * reading fails.
 */
package app.session;

import android.content.Context;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    // Reads the asset named name in the folder directory, or null when it cannot be read.
    public static byte[] read(Context context, String name, String directory) {
        // An empty directory means the asset sits at the asset root, so no slash is added; folder
        // web and name a.json give web/a.json.
        String path = directory.isEmpty() ? name : directory + "/" + name;
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            // read returns -1 at end of stream, and only the bytes filled in each pass are copied,
            // so a short last chunk adds no padding.
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.e(AssetReader.class.getName(), path, e);
            return null;
        }
    }
}
