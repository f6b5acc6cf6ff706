/*
 * Shared store built on the first getInstance call. Building it loads the engine ConfigSource and
 * fetches the shared ModuleHost and BundleRegistry, while view is a plain Object.
 */
package app.flow4;

import app.engine.ConfigSource;
import app.session.BundleRegistry;
import flow.ModuleHost;

public class Store {
    public static Store instance;
    public ConfigSource descriptor = ConfigSource.load();
    public ModuleHost root = ModuleHost.getInstance();
    public Object view = new Object();
    public BundleRegistry bundle = BundleRegistry.getInstance();

    public static Store getInstance() {
        if (instance == null) {
            instance = new Store();
        }
        return instance;
    }
}
