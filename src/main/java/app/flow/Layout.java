/*
 * Shared layout object tree built on the first getInstance call. It holds a Pane with a Core and a
 * Binder, an Overlay, and the shared SessionState. Core and Overlay each keep their own Holder,
 * whose handle comes from Handle.getInstance.
 */
package app.flow;

import app.bootstrap.StateController;
import app.flow4.RuntimeContext;
import app.runtime.SessionState;
import app.setup.AppConfig;
import support.Handle;

public class Layout {
    public static Layout instance;
    public Pane pane = new Pane();
    public Overlay overlay = new Overlay();
    public SessionState state = SessionState.getInstance();

    /**
     * update, Core.refresh and Binder.bind all have empty bodies, so calling them leaves the tree
     * as it was.
     */
    public void update(int value) {
    }

    public static class Pane {
        public Core core = new Core();
        public Binder binder = new Binder();
    }

    public static class Core {
        public AppConfig appConfig = AppConfig.getInstance();
        public Holder frame = new Holder();

        public void refresh() {
        }
    }

    public static class Binder {
        public void bind(RuntimeContext context, StateController controller) {
        }
    }

    public static class Overlay {
        public Holder node = new Holder();
    }

    public static class Holder {
        public Handle handle = Handle.getInstance();
    }

    public static Layout getInstance() {
        if (instance == null) {
            instance = new Layout();
        }
        return instance;
    }
}
