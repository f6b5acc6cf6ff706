/*
 * Lazily creates one shared Counter whose public int value starts at zero.
 */
package counters;

public class Counter {
    public static Counter instance;
    public int value;

    public static Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }
}
