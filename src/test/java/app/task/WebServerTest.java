/*
 * Runs a WebServer under Robolectric against a WebView whose reported progress the test controls,
 * then drives it with raw HTTP over loopback sockets. Each test starts a fresh server in
 * startServer and tears it down in closeServer. Replies come back empty, so request handling is
 * checked through the responder's cache entries. Other tests call header scanning, MIME-suffix
 * fallback, readiness, the progress-driven stop and stopThread directly.
 */
package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.CacheServer;
import app.json.ContentInfo;
import app.session.AssetReader;

@RunWith(RobolectricTestRunner.class)
public class WebServerTest {
    private Context context;
    private WebServer server;
    /**
     * Value the WebView reports from getProgress; a test raises it to 100 so that the server's
     * progress check stops notifying.
     */
    private int progress;

    @Before
    public void startServer() {
        context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context) {
            @Override
            public int getProgress() {
                return progress;
            }
        };
        server = new WebServer(context, webView);
        server.startServer(0L, 0F, false);
    }

    @After
    public void closeServer() throws Exception {
        // running is cleared before the socket is closed, the same two effects stopThread is shown
        // to have, so the thread woken from accept can leave its loop.
        server.running = false;
        server.serverSocket.close();
        // Waits at most five seconds so a thread that never ends cannot hang the suite.
        server.serverThread.join(5000);
    }

    /**
     * Sends the text as UTF-8 and reads until the server closes the connection, so it returns only
     * after the request is handled. The five-second read timeout turns a server that never closes
     * into an exception instead of a hang.
     */
    public static byte[] request(WebServer server, String text) throws Exception {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.port)) {
            socket.setSoTimeout(5000);
            OutputStream out = socket.getOutputStream();
            out.write(text.getBytes("UTF-8"));
            out.flush();
            InputStream in = socket.getInputStream();
            return in.readAllBytes();
        }
    }

    @Test
    public void requestIsParsedAndTheListedPageReadFromTheAssets() throws Exception {
        // Before any request the entry for /about.html exists but has no data, so data present
        // afterwards shows the request loaded it.
        ContentInfo page = server.responder.findEntry("/about.html", 0);
        assertNull(page.data);
        // escapes in the path are decoded, the query and the headers are split off
        byte[] reply = request(server, "GET /ab%6Fut.html?lang=en+gb HTTP/1.1\r\nHost: localhost\r\nAccept: */*\r\n\r\n");
        // %6F is hex 6F, the letter o, so the path becomes /about.html once ?lang=en+gb is cut
        // off; the cached bytes must match the asset read directly.
        assertArrayEquals(AssetReader.read(context, "about", "about"), page.data);
        assertEquals("text/html", page.mimeType);
        // the status line and its charset are hidden strings: writing the reply stops there
        assertEquals(0, reply.length);
    }

    @Test
    public void pathThatIsNotListedTakesTheNotFoundBranch() throws Exception {
        // An unlisted path has no entry at all; the request still ends with an empty reply, and
        // the accept loop keeps running.
        assertNull(server.responder.findEntry("/missing.html", 0));
        assertEquals(0, request(server, "GET /missing.html HTTP/1.1\r\n\r\n").length);
        assertTrue(server.serverThread.isAlive());
    }

    @Test
    public void escapesThatDoNotDecodeLeaveTheServerServing() throws Exception {
        // %zz and %g are not valid escapes, first in the query and then in the path; the plain
        // request that follows still fills the cache, showing neither killed the thread.
        assertEquals(0, request(server, "GET /about.html?%zz=1&lang=%g HTTP/1.1\r\n\r\n").length);
        assertEquals(0, request(server, "GET /ab%zzout.html HTTP/1.1\r\n\r\n").length);
        request(server, "GET /about.html HTTP/1.1\r\n\r\n");
        assertArrayEquals(AssetReader.read(context, "about", "about"), server.responder.findEntry("/about.html", 0).data);
    }

    @Test
    public void findHeaderEndGivesTheOffsetPastTheBlankLine() {
        byte[] head = "GET / HTTP/1.1\r\nHost: a\r\n\r\nbody".getBytes();
        assertEquals(27, server.findHeaderEnd(head, head.length));
        assertEquals(0, server.findHeaderEnd(head, 26));
    }

    @Test
    public void findEntryFallsBackOnTheMimeSuffixesAndRemembersTheMatch() {
        CacheServer responder = server.responder;
        // Without a suffix mapping, /index.htm has no entry of its own and findEntry returns null.
        assertNull(responder.findEntry("/index.htm", 0));
        // the MIME type's key and the suffix marker are hidden strings: the type's key is its first letter
        CacheServer.mimeSuffixes.put("t", new String[] {"l"});
        try {
            ContentInfo index = responder.findEntry("/index.htm", 0);
            // With the mapping in place, the lookup falls back to the /index.html entry and stores
            // it under /index.htm too, so both keys give the same object.
            assertSame(responder.getEntry("/index.html"), index);
            assertSame(index, responder.getEntry("/index.htm"));
        } finally {
            // mimeSuffixes is static, so the key is removed in finally even if an assertion fails.
            CacheServer.mimeSuffixes.remove("t");
        }
    }

    @Test
    public void initialisationMarksTheServerReadyAndTheProgressCheckStopsNotifying() throws Exception {
        // startServer already leaves the server ready and not stopped, before any request arrives.
        assertTrue(server.ready);
        assertFalse(server.stopped);
        request(server, "GET /index.html HTTP/1.1\r\n\r\n");
        // At progress 0 the posted check leaves stopped false; after progress becomes 100, the
        // next check sets it.
        runProgressCheck();
        assertFalse(server.stopped);
        progress = 100;
        request(server, "GET /index.html HTTP/1.1\r\n\r\n");
        runProgressCheck();
        assertTrue(server.stopped);
    }

    // The check is posted from the server thread once the reply is closed.
    private static void runProgressCheck() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Polls for up to five seconds (500 × 10 ms) until the server thread has posted onto the
        // main looper, then runs what was posted.
        for (int wait = 0; wait < 500 && looper.isIdle(); wait++) {
            Thread.sleep(10);
        }
        looper.idle();
    }

    @Test
    public void stopThreadEndsTheAcceptLoop() throws Exception {
        assertTrue(server.serverThread.isAlive());
        server.stopThread('\0', 0, 0F);
        assertFalse(server.running);
        // closing the server socket wakes the thread blocked in accept(), and the port is given back
        server.serverThread.join(5000);
        assertFalse(server.serverThread.isAlive());
        // isClosed shows the listening socket was released, not only the loop flag cleared.
        assertTrue(server.serverSocket.isClosed());
    }
}
