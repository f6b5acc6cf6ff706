package app.task;

/**
 * Starts a session: the server notifies again until its page has loaded.
 */
public class SessionInitTask implements Runnable {
    public final WebServer server;

    public SessionInitTask(WebServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.stopped = false;
    }
}
