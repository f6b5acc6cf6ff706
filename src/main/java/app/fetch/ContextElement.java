/*
 * Offers a static run method whose body is empty, so calling it changes nothing.
 */
package app.fetch;

public class ContextElement {
    public static void run() {
    }
}
