/*
 * Static poll hook whose empty body reads and changes nothing.
 */
package app.runtime;

public class RuntimeMonitor {
    public static void poll() {
    }
}
