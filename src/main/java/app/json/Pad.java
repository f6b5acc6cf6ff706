/*
 * Shared Pad, created lazily by getInstance.
 */
package app.json;

public class Pad {
    public static Pad instance;

    public static Pad getInstance() {
        if (instance == null) {
            instance = new Pad();
        }
        return instance;
    }
}
