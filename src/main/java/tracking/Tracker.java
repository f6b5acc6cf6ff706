/*
 * Supplies one lazily created shared Tracker through getInstance; it holds no other state.
 */
package tracking;

public class Tracker {
    public static Tracker instance;

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }
}
