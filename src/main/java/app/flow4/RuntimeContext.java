/*
 * Shared runtime context created on the first getInstance call, and current is a second way to
 * reach it. Building it also builds a chain of small holders. Owner.scope.pool reaches the shared
 * app.pool BufferPool, and Parts.chain.node.entry.buffer reaches the shared json Buffer. The
 * context also holds the shared Layout, Store and ConfigLoader.
 */
package app.flow4;

import app.flow.Driver;
import app.flow.Layout;
import app.json.Buffer;
import app.pool.BufferPool;
import app.runtime.ConfigLoader;
import event.Action;

public class RuntimeContext {
    public static RuntimeContext instance;
    public Owner owner = new Owner();
    public Parts parts = new Parts();
    public Layout layout = Layout.getInstance();
    public Store session = Store.getInstance();
    /**
     * This field and parts.driver both come from Driver.getInstance, so they refer to the same
     * shared Driver.
     */
    public Driver driver = Driver.getInstance();
    public ConfigLoader loader = ConfigLoader.getInstance();

    public static RuntimeContext current() {
        return getInstance();
    }

    /**
     * attach and bind have empty bodies, so they leave the context unchanged.
     */
    public void attach(Action action) {
    }

    public void bind(Store store) {
    }

    public static class Owner {
        public Scope scope = new Scope();
    }

    public static class Scope {
        public BufferPool pool = BufferPool.getInstance();
    }

    public static class Parts {
        public Chain chain = new Chain();
        public Driver driver = Driver.getInstance();
    }

    public static class Chain {
        public Node node = new Node();
    }

    public static class Node {
        public Entry entry = new Entry();
    }

    public static class Entry {
        public Buffer buffer = Buffer.getInstance();
    }

    public static RuntimeContext getInstance() {
        if (instance == null) {
            instance = new RuntimeContext();
        }
        return instance;
    }
}
