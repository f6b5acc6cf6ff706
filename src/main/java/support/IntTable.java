/*
 * A shared table of 203 ints, each starting at zero.
 */
package support;

public class IntTable {
    public static int[] VALUES = new int[203];
}
