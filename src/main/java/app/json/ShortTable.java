/*
 * Shared table of 15 short values, starting at zero.
 */
package app.json;

public class ShortTable {
    public static short[] VALUES = new short[15];
}
