/*
 * Offers a static run method whose body is empty, so calling it has no effect.
 */
package checks;

public class Probe {
    public static void run() {
    }
}
