/*
 * Shared Buffer; create and getInstance both return the same lazily built object.
 */
package app.json;

public class Buffer {
    public static Buffer instance;
    public static Buffer create() {
        return getInstance();
    }

    public static Buffer getInstance() {
        if (instance == null) {
            instance = new Buffer();
        }
        return instance;
    }
}
