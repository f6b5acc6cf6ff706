/*
 * Shared controller built lazily. It takes the shared Stage at construction and a Holder whose
 * StateUpdater value stays null until code sets it.
 */
package app.flow4;

import app.bootstrap2.StateUpdater;
import app.task.Stage;

public class Controller {
    public static Controller instance;
    public Stage stage = Stage.getInstance();
    public Holder stateHolder = new Holder();

    public static class Holder {
        public StateUpdater value;
    }

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }
}
