/*
 * getInstance here returns a FlowConfig from FlowConfig.getInstance3, not a Processor. The
 * instance methods accept a context, scene or tracker and have empty bodies.
 */
package app.core;

import app.flow.Scene;
import app.flow.Tracker;
import app.flow2.FlowConfig;
import strdecode.AppContextProvider;

public class Processor {
    public static FlowConfig getInstance() {
        return FlowConfig.getInstance3();
    }

    public void handleTwo() {
    }

    public void bindContext(AppContextProvider provider) {
    }

    public void bindScene(Scene scene) {
    }

    public void bindTracker(Tracker tracker) {
    }
}
