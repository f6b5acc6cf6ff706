/*
 * Lazily creates and returns one shared SourceCache, which holds no other state.
 */
package app.source;

public class SourceCache {
    public static SourceCache instance;

    public static SourceCache getInstance() {
        if (instance == null) {
            instance = new SourceCache();
        }
        return instance;
    }
}
