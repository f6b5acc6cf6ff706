/*
 * Holds one shared static table of 28 floats, all zero at start.
 */
package app.work;

public class WorkWeights {
    public static float[] values = new float[28];
}
