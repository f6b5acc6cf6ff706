/*
 * Lazily creates one shared FrameProvider, which fetches the shared EngineView into root when
 * built.
 */
package frames;

import engine.EngineView;

public class FrameProvider {
    public static FrameProvider instance;
    public EngineView root = EngineView.getInstance();

    public static FrameProvider getInstance() {
        if (instance == null) {
            instance = new FrameProvider();
        }
        return instance;
    }
}
