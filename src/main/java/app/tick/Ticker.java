/*
 * Lazily creates one shared Ticker, which every call to current returns.
 */
package app.tick;

public class Ticker {
    public static Ticker instance;

    public static Ticker current() {
        if (instance == null) {
            instance = new Ticker();
        }
        return instance;
    }
}
