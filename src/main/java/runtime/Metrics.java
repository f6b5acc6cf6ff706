/*
 * Holds a weight and a scale, and fetches the shared Counter and HolderFactory when each Metrics
 * is built.
 */
package runtime;

import checks.HolderFactory;
import counters.Counter;

public class Metrics {
    public float weight;
    public double scale;
    public Counter counter = Counter.getInstance();
    public HolderFactory engineHolder = HolderFactory.create();
}
