/*
 * Gives one lazily created shared provider, reached through provide or getInstance, which on
 * creation fills three fields from SessionState.getInstance and takes the shared FrameInfo and
 * Monitor; link accepts a pane and a target but does nothing with them.
 */
package strdecode;

import app.flow.Layout;
import app.frame.FrameInfo;
import app.runtime.SessionState;
import app.service.Monitor;

public class AppContextProvider {
    public static AppContextProvider instance;
    public SessionState session = SessionState.getInstance();
    public SessionState state = SessionState.getInstance();
    public SessionState sessionState = SessionState.getInstance();
    public FrameInfo frame = FrameInfo.getInstance();
    public Monitor monitor = Monitor.getInstance();

    public static AppContextProvider provide() {
        return getInstance();
    }

    public void link(Layout.Pane pane, Object target) {
    }

    public static AppContextProvider getInstance() {
        if (instance == null) {
            instance = new AppContextProvider();
        }
        return instance;
    }
}
