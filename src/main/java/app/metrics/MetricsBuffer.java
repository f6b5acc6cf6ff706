/*
 * Shared metrics holder reached through obtain and built on the first call. Its Stats count and
 * its level byte start at zero.
 */
package app.metrics;

public class MetricsBuffer {
    public static MetricsBuffer instance;
    public Stats stats = new Stats();
    public byte level;

    public static class Stats {
        public int count;
    }

    public static MetricsBuffer obtain() {
        if (instance == null) {
            instance = new MetricsBuffer();
        }
        return instance;
    }
}
