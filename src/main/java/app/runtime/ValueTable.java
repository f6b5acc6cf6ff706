/*
 * Holds one shared static table of 28 doubles, all starting at zero.
 */
package app.runtime;

public class ValueTable {
    public static double[] values = new double[28];
}
