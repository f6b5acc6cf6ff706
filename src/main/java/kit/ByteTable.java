/*
 * Holds one shared static table of 170 bytes, all zero at start.
 */
package kit;

public class ByteTable {
    public static byte[] VALUES = new byte[170];
}
