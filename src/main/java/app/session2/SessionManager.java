/*
 * Lazily creates one shared SessionManager on the first getInstance call and reuses it.
 */
package app.session2;

public class SessionManager {
    public static SessionManager instance;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }
}
