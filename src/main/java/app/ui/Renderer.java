/*
 * A StateHolder subclass that fetches ConfigLoader through ConfigLoader.getInstance when built;
 * refresh has an empty body.
 */
package app.ui;

import app.bootstrap2.StateHolder;
import app.runtime.ConfigLoader;

public class Renderer extends StateHolder {
    public ConfigLoader loader = ConfigLoader.getInstance();

    public static void refresh() {
    }
}
