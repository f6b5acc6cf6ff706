package app.fetch;

/**
 * The owner of a page fetch.
 */
public class ScreenRegistry {
    public final int timeout;

    public ScreenRegistry(int timeout) {
        this.timeout = timeout;
    }

    public static int timeout(ScreenRegistry owner) {
        return owner.timeout;
    }
}
