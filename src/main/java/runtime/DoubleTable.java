/*
 * Holds one shared static table of 83 doubles, all zero at start.
 */
package runtime;

public class DoubleTable {
    public static double[] VALUES = new double[83];
}
