package app.task;

import android.os.Handler;

/**
 * Posted on the main thread after an answered request: once the WebView has loaded its page, the server stops notifying.
 */
public class ProgressCheckTask implements Runnable {
    public final WebServer server;
    public final Handler handler;
    public final String data;

    public ProgressCheckTask(WebServer server, Handler handler, String data) {
        this.server = server;
        this.handler = handler;
        this.data = data;
    }

    @Override
    public void run() {
        if (server.webView.getProgress() >= 100) {
            server.stopped = true;
        }
    }
}
