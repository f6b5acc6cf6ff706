/*
 * Holds two shared static boolean tables, of 80 and 91 entries, all false at start.
 */
package app.setup;

public class Flags {
    public static boolean[] bits = new boolean[80];
    public static boolean[] values = new boolean[91];
}
