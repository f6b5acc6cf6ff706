/*
 * Lazily creates and keeps one shared SessionPool, which holds no other state.
 */
package app.session;

public class SessionPool {
    public static SessionPool instance;

    public static SessionPool getInstance() {
        if (instance == null) {
            instance = new SessionPool();
        }
        return instance;
    }
}
