/*
 * Shared driver built on the first getInstance call. Each Driver gets its own Channel, whose pulse
 * method has an empty body.
 */
package app.flow;

public class Driver {
    public static Driver instance;
    public Channel channel = new Channel();

    public static class Channel {
        public void pulse() {
        }
    }

    public static Driver getInstance() {
        if (instance == null) {
            instance = new Driver();
        }
        return instance;
    }
}
