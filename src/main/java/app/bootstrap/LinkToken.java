/*
 * Holds one shared LinkToken, built on the first getInstance call and reused afterwards.
 */
package app.bootstrap;

public class LinkToken {
    public static LinkToken instance;

    public static LinkToken getInstance() {
        if (instance == null) {
            instance = new LinkToken();
        }
        return instance;
    }
}
