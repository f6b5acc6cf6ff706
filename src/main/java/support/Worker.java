/*
 * warmUp, start and finish are all empty, so calling them does nothing.
 */
package support;

public class Worker {
    public static void warmUp() {
    }

    public void start() {
    }

    public void finish() {
    }
}
