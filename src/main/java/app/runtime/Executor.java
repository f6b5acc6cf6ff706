/*
 * Stage subclass whose static getInstance returns the RenderStep from RenderStep.getInstance2, not
 * an Executor. step and register have empty bodies.
 */
package app.runtime;

import app.flow2.RenderStep;
import app.session.BundleRegistry;
import app.task.Stage;

public class Executor extends Stage {
    public static RenderStep getInstance() {
        return RenderStep.getInstance2();
    }

    public static void step() {
    }

    public void register(BundleRegistry registry) {
    }
}
