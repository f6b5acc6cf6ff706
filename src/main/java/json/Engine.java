/*
 * Offers a static run method whose body is empty, so calling it has no effect.
 */
package json;

public class Engine {
    public static void run() {
    }
}
