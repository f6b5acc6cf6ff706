/*
 * Shared action created on the first getInstance call. attach and configure take an
 * AppContextProvider or a FlowConfig and have empty bodies.
 */
package app.pool;

import app.flow2.FlowConfig;
import strdecode.AppContextProvider;

public class Action {
    public static Action instance;
    public void attach(AppContextProvider provider) {
    }

    public void configure(FlowConfig config) {
    }

    public static Action getInstance() {
        if (instance == null) {
            instance = new Action();
        }
        return instance;
    }
}
