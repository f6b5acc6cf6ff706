/*
 * Lazily creates one shared Action holding its own Tree, which tree() returns; each Tree fetches
 * the shared ModuleHost into root when built.
 */
package event;

import flow.ModuleHost;

public class Action {
    public static Action instance;
    public Tree tree = new Tree();

    public Tree tree() {
        return tree;
    }

    public static class Tree {
        public ModuleHost root = ModuleHost.getInstance();
    }

    public static Action getInstance() {
        if (instance == null) {
            instance = new Action();
        }
        return instance;
    }
}
