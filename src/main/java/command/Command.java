/*
 * Lazily creates one shared Command, which fetches FlowConfig through getInstance3 into flowConfig
 * when built.
 */
package command;

import app.flow2.FlowConfig;

public class Command {
    public static Command instance;
    public FlowConfig flowConfig = FlowConfig.getInstance3();

    public static Command getInstance() {
        if (instance == null) {
            instance = new Command();
        }
        return instance;
    }
}
