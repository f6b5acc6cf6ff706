/*
 * Holds one shared static table of 58 doubles, all zero at start.
 */
package app.state;

public class StateConstants {
    public static double[] values = new double[58];
}
