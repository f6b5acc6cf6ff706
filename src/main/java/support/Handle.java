/*
 * Supplies one lazily created shared Handle; the class holds no other state.
 */
package support;

public class Handle {
    public static Handle instance;

    public static Handle getInstance() {
        if (instance == null) {
            instance = new Handle();
        }
        return instance;
    }
}
