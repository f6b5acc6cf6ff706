/*
 * Lazily creates and returns one shared Recorder, which holds no other state.
 */
package app.track;

public class Recorder {
    public static Recorder instance;

    public static Recorder getInstance() {
        if (instance == null) {
            instance = new Recorder();
        }
        return instance;
    }
}
