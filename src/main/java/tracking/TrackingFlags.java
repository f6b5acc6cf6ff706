/*
 * A shared array of 93 flags, each false until something sets it.
 */
package tracking;

public class TrackingFlags {
    public static boolean[] FLAGS = new boolean[93];
}
