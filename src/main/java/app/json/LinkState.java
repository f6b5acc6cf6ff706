/*
 * Shared link state made on the first getInstance call; value and target each start as a separate
 * plain Object.
 */
package app.json;

public class LinkState {
    public static LinkState instance;
    public Object value = new Object();
    public Object target = new Object();

    public static LinkState getInstance() {
        if (instance == null) {
            instance = new LinkState();
        }
        return instance;
    }
}
