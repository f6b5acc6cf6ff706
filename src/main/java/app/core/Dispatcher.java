/*
 * Shared dispatcher built lazily by getInstance. Building it also fetches the shared Tracker and
 * RenderState through their own getInstance calls.
 */
package app.core;

import app.core2.Tracker;
import render.RenderState;

public class Dispatcher {
    public static Dispatcher instance;
    public Tracker tracker = Tracker.getInstance();
    public RenderState state = RenderState.getInstance();

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }
}
