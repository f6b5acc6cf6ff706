/*
 * Lazily creates and returns one shared SessionClock, which holds no other state.
 */
package session;

public class SessionClock {
    public static SessionClock instance;

    public static SessionClock getInstance() {
        if (instance == null) {
            instance = new SessionClock();
        }
        return instance;
    }
}
