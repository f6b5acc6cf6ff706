package app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.task.WebServer;
import session.ContextProvider;

/**
 * The app's start: serves the bundled pages on the loopback interface and shows them in a WebView.
 */
public class MainActivity extends Activity {
    public WebServer server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextProvider.getInstance('\0', 0F).context = getApplicationContext();
        WebView webView = new WebView(this);
        setContentView(webView);
        server = new WebServer(this, webView);
        server.startServer(System.currentTimeMillis(), 0F, false);
        webView.loadUrl(server.describeAddress(0, 0, false));
    }

    @Override
    protected void onDestroy() {
        server.stopThread('\0', 0, 0F);
        super.onDestroy();
    }
}
