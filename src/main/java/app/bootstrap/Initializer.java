/*
 * Shared Initializer: the first getInstance call creates it, and later calls return that same
 * object.
 */
package app.bootstrap;

public class Initializer {
    public static Initializer instance;

    public static Initializer getInstance() {
        if (instance == null) {
            instance = new Initializer();
        }
        return instance;
    }
}
