/*
 * Lazily creates and returns one shared DecodeCache, which holds no other state.
 */
package decode;

public class DecodeCache {
    public static DecodeCache instance;

    public static DecodeCache getInstance() {
        if (instance == null) {
            instance = new DecodeCache();
        }
        return instance;
    }
}
