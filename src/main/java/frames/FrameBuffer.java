/*
 * Lazily creates and returns one shared FrameBuffer, which holds no other state.
 */
package frames;

public class FrameBuffer {
    public static FrameBuffer instance;

    public static FrameBuffer getInstance() {
        if (instance == null) {
            instance = new FrameBuffer();
        }
        return instance;
    }
}
