/*
 * Static tick hook whose empty body changes no state.
 */
package app.render;

public class RenderTicker {
    public static void tick() {
    }
}
