/*
 * run has an empty body, so calling Refresher.run() has no effect.
 */
package tracking;

public class Refresher {
    public static void run() {
    }
}
