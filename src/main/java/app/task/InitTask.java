package app.task;

/**
 * Marks the server ready once the app is initialised: from then on answered requests post a progress check.
 */
public class InitTask implements Runnable {
    public final WebServer server;

    public InitTask(WebServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.ready = true;
    }
}
