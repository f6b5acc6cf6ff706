/*
 * Static advance hook with an empty body; calling it changes no state.
 */
package app.json;

public class FrameClock {
    public static void advance() {
    }
}
