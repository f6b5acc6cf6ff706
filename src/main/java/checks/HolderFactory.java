/*
 * Lazily creates one shared HolderFactory through create, which fetches the app.core2 Engine into
 * engine when built.
 */
package checks;

import app.core2.Engine;

public class HolderFactory {
    public static HolderFactory instance;
    public Engine engine = Engine.getInstance();

    public static HolderFactory create() {
        if (instance == null) {
            instance = new HolderFactory();
        }
        return instance;
    }
}
