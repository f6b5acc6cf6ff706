/*
 * Lazily creates and returns one shared PerfMonitor, which holds no other state.
 */
package app.task;

public class PerfMonitor {
    public static PerfMonitor instance;

    public static PerfMonitor getInstance() {
        if (instance == null) {
            instance = new PerfMonitor();
        }
        return instance;
    }
}
