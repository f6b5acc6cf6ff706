/*
 * Lazily creates one shared UserSession, a Dispatcher subclass that fetches FrameContext and
 * Engine through their getInstance calls when built and holds a new plain Object in next.
 */
package app.session2;

import app.bootstrap.LinkToken;
import app.core.Dispatcher;
import app.core2.Engine;
import app.frame.FrameContext;
import app.session.BundleRegistry;
import support.Handle;

public class UserSession extends Dispatcher {
    public static UserSession instance;
    public FrameContext frameContext = FrameContext.getInstance();
    public Engine engine = Engine.getInstance();
    public Object next = new Object();

    /**
     * Only delegates to getInstance, so both methods return the same shared object.
     */
    public static UserSession getInstance6() {
        return getInstance();
    }

    /**
     * apply, bind and sync accept their arguments but have empty bodies.
     */
    public void apply(long opcode, int[] values) {
    }

    public void bind(BundleRegistry registry, LinkToken token) {
    }

    public void sync(Handle handle, short mode) {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }
}
