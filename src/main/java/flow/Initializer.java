/*
 * Offers a static run method whose body is empty, so calling it has no effect.
 */
package flow;

public class Initializer {
    public static void run() {
    }
}
