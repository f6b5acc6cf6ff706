/*
 * Shared object implementing both Service and FrameSink, built lazily by getInstance.
 */
package app.runtime;

import app.strdecode.FrameSink;
import strdecode.Service;

public class FrameProcessor implements Service, FrameSink {
    public static FrameProcessor instance;

    public static FrameProcessor getInstance() {
        if (instance == null) {
            instance = new FrameProcessor();
        }
        return instance;
    }
}
