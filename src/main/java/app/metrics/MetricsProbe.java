/*
 * Static sample hook whose empty body records nothing.
 */
package app.metrics;

public class MetricsProbe {
    public static void sample() {
    }
}
