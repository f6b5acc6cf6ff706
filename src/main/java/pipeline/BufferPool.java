/*
 * Lazily creates one shared BufferPool, a Worker subclass whose apply takes Metrics but has an
 * empty body.
 */
package pipeline;

import runtime.Metrics;
import support.Worker;

public class BufferPool extends Worker {
    public static BufferPool instance;
    public void apply(Metrics metrics) {
    }

    public static BufferPool getInstance() {
        if (instance == null) {
            instance = new BufferPool();
        }
        return instance;
    }
}
