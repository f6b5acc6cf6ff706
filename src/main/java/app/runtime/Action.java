/*
 * Shared runtime action made by create, holding the shared render Engine.
 */
package app.runtime;

import app.render.Engine;

public class Action {
    public static Action instance;
    public Engine engine = Engine.getInstance();

    public static Action create() {
        if (instance == null) {
            instance = new Action();
        }
        return instance;
    }
}
