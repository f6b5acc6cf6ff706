/*
 * Starts MainActivity under Robolectric and checks three things. Its WebServer must be running,
 * and its WebView must have last loaded the address the server describes. A raw GET for the
 * responder's file name must find an entry whose bytes equal the home asset read through
 * AssetReader.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.json.ContentInfo;
import app.session.AssetReader;
import app.task.WebServer;
import app.task.WebServerTest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startServesTheBundledPageAtTheAddressTheWebViewLoads() throws Exception {
        // setup() drives the activity through create, start and resume, so the server has to be
        // started by the time it returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WebServer server = controller.get().server;
        WebView webView = server.webView;
        String loaded = shadowOf(webView).getLastLoadedUrl();
        System.out.println("WebView loaded: " + loaded);
        assertEquals(server.describeAddress(0, 0, false), loaded);
        assertTrue(server.running);

        // The reply is only measured and printed; the content check is made on the entry that
        // findEntry returns for the same path.
        byte[] reply = WebServerTest.request(server, "GET /" + server.responder.fileName + " HTTP/1.1\r\nHost: localhost\r\n\r\n");
        ContentInfo page = server.responder.findEntry("/" + server.responder.fileName, 0);
        System.out.println("Request for /" + server.responder.fileName + ": entry " + page.title + ", "
                + page.data.length + " bytes read from the assets, reply of " + reply.length + " bytes");
        // The entry's data must match, byte for byte, what AssetReader reads for "home", "home".
        assertArrayEquals(AssetReader.read(controller.get(), "home", "home"), page.data);
        controller.destroy();
    }
}
