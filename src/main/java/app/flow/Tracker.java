/*
 * Shared tracker whose scene and tracker fields are both taken from Scene.getInstance when
 * getInstance first builds it.
 */
package app.flow;

public class Tracker {
    public static Tracker instance;
    public Scene scene = Scene.getInstance();
    public Scene tracker = Scene.getInstance();

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }
}
