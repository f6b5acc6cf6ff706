/*
 * Lazily creates one shared Action, which every call to current returns.
 */
package app.track;

public class Action {
    public static Action instance;

    public static Action current() {
        if (instance == null) {
            instance = new Action();
        }
        return instance;
    }
}
