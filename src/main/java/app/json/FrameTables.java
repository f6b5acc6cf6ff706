/*
 * Shared table of 174 short offsets, zero until code fills them.
 */
package app.json;

public class FrameTables {
    public static short[] offsets = new short[174];
}
