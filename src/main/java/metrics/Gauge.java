/*
 * Lazily creates one shared Gauge on the first getInstance call.
 */
package metrics;

public class Gauge {
    public static Gauge instance;

    public static Gauge getInstance() {
        if (instance == null) {
            instance = new Gauge();
        }
        return instance;
    }
}
