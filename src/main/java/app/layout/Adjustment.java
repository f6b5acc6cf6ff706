/*
 * Shared Adjustment created on first getInstance call, then reused.
 */
package app.layout;

public class Adjustment {
    public static Adjustment instance;

    public static Adjustment getInstance() {
        if (instance == null) {
            instance = new Adjustment();
        }
        return instance;
    }
}
