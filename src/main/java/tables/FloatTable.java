/*
 * A shared table of 146 floats, each starting at zero.
 */
package tables;

public class FloatTable {
    public static float[] VALUES = new float[146];
}
