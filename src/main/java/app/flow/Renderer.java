/*
 * Lazily created shared Renderer returned by getInstance.
 */
package app.flow;

public class Renderer {
    public static Renderer instance;

    public static Renderer getInstance() {
        if (instance == null) {
            instance = new Renderer();
        }
        return instance;
    }
}
