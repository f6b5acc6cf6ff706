/*
 * Holds two shared static float tables, of 150 and 34 entries, all zero at start.
 */
package app.setup;

public class ScaleTable {
    public static float[] factors = new float[150];
    public static float[] scaleFactors = new float[34];
}
