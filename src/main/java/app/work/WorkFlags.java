/*
 * Holds one shared static table of 45 booleans, all false at start.
 */
package app.work;

public class WorkFlags {
    public static boolean[] enabled = new boolean[45];
}
