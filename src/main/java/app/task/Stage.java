/*
 * Lazily creates one shared Stage on the first getInstance call.
 */
package app.task;

public class Stage {
    public static Stage instance;

    public static Stage getInstance() {
        if (instance == null) {
            instance = new Stage();
        }
        return instance;
    }
}
