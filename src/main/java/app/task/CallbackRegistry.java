/*
 * Keeps one shared list of key and callback pairs: register appends a pair, and runAll runs each
 * callback on the calling thread.
 */
package app.task;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callbacks registered under a key, run in order when the app initialises.
 */
public class CallbackRegistry {
    public static CallbackRegistry instance;
    /**
     * A list rather than a map, so a repeated key keeps both entries and both callbacks run.
     */
    public final List<Map.Entry<String, Runnable>> callbacks = new ArrayList<>();

    /**
     * The three arguments are ignored.
     */
    public static CallbackRegistry getInstance(int a, short b, int c) {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public void register(String key, Runnable callback) {
        callbacks.add(new AbstractMap.SimpleEntry<>(key, callback));
    }

    public void runAll() {
        // An exception thrown by one callback ends the loop, so the callbacks after it do not run.
        for (Map.Entry<String, Runnable> entry : callbacks) {
            entry.getValue().run();
        }
    }
}
