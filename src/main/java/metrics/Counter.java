/*
 * A plain holder for one mutable int, value, which starts at zero.
 */
package metrics;

public class Counter {
    public int value;
}
