/*
 * Supplies one lazily created shared TextContext through getInstance; it holds no other state.
 */
package text;

public class TextContext {
    public static TextContext instance;

    public static TextContext getInstance() {
        if (instance == null) {
            instance = new TextContext();
        }
        return instance;
    }
}
