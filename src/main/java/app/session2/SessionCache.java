/*
 * Lazily creates one shared SessionCache, a Service implementation that fetches the shared
 * app.frame FrameBuffer into buffer when built.
 */
package app.session2;

import app.frame.FrameBuffer;
import strdecode.Service;

public class SessionCache implements Service {
    public static SessionCache instance;
    public FrameBuffer buffer = FrameBuffer.getInstance();

    public static SessionCache getInstance() {
        if (instance == null) {
            instance = new SessionCache();
        }
        return instance;
    }
}
