/*
 * Lazily creates one shared ModuleHost, which fetches the shared Module into module when built.
 */
package flow;

public class ModuleHost {
    public static ModuleHost instance;
    public Module module = Module.getInstance();

    public static ModuleHost getInstance() {
        if (instance == null) {
            instance = new ModuleHost();
        }
        return instance;
    }
}
