/*
 * Lazily creates one shared RenderState that holds a time scale and frame rate, both zero at
 * start, and its own metrics Counter. Its Details fetches the shared Gauge, and its Owner builds a
 * Parent that fetches the shared engine.Engine.
 */
package render;

import engine.Engine;
import metrics.Counter;
import metrics.Gauge;

public class RenderState {
    public static RenderState instance;
    public double timeScale;
    public float frameRate;
    public Counter counter = new Counter();
    public Details details = new Details();
    public Owner owner = new Owner();

    public static class Details {
        public Gauge gauge = Gauge.getInstance();
    }

    public static class Owner {
        public Parent parent = new Parent();
    }

    public static class Parent {
        public Engine engine = Engine.getInstance();
    }

    public static RenderState getInstance() {
        if (instance == null) {
            instance = new RenderState();
        }
        return instance;
    }
}
