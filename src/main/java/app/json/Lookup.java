/*
 * Shared lookup table of 108 shorts, zero until assigned.
 */
package app.json;

public class Lookup {
    public static short[] values = new short[108];
}
