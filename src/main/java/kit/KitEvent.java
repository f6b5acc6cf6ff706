/*
 * Lazily creates and returns one shared KitEvent, which holds no other state.
 */
package kit;

public class KitEvent {
    public static KitEvent instance;

    public static KitEvent getInstance() {
        if (instance == null) {
            instance = new KitEvent();
        }
        return instance;
    }
}
