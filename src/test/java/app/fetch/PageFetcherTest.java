/*
 * Runs PageFetcher against a state holding a URL and checks what it writes back into that state.
 * For a served page, that is an Outcome carrying the connection error, and the same Outcome is the
 * state of the UpdateResult returned. A local HttpServer on a free port serves the page, and text
 * that is not a URL gives a MalformedURLException. Applying a BodyResult or FailureResult directly
 * replaces the state with a TextToken or an Outcome.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dispatch.HexCodec;
import app.json.TextHolder;
import app.session2.TextToken;
import core.Outcome;
import event.UpdateResult;

// Under Robolectric, as the app runs: kotlinx.coroutines looks for Android classes when it recovers stack traces.
@RunWith(RobolectricTestRunner.class)
public class PageFetcherTest {
    /**
     * Each fetch gets a fresh ScreenRegistry and runs to completion on the test thread.
     */
    private static Object fetch(HexCodec<TextHolder> state) throws InterruptedException {
        ScreenRegistry owner = new ScreenRegistry(2000);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PageFetcher(owner, null).invoke(state, continuation));
    }

    @Test
    public void fetchOfAServedPageEndsInTheOutcomeOfItsHiddenRequestMethod() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress reports back for building
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", exchange -> {
            byte[] body = "proof".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
            HexCodec<TextHolder> state = new HexCodec<>(new TextHolder(url));
            Object result = fetch(state);
            // the request method is a hidden string: the connection refuses the empty method
            Outcome outcome = (Outcome) state.read('\0', 0L, 0F);
            assertTrue(outcome.error instanceof ProtocolException);
            // The returned UpdateResult carries the very Outcome left in the state.
            assertSame(outcome, ((UpdateResult) result).state);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fetchOfABadUrlEndsInItsError() throws Exception {
        // "no url" has no protocol, so building the URL fails before any connection is tried.
        HexCodec<TextHolder> state = new HexCodec<>(new TextHolder("no url"));
        fetch(state);
        assertTrue(((Outcome) state.read('\0', 0L, 0F)).error instanceof MalformedURLException);
    }

    @Test
    public void resultsReplaceTheStateWithTheBodyOrTheFailure() {
        HexCodec<TextHolder> state = new HexCodec<>(new TextHolder("http://127.0.0.1/"));
        state.apply(new BodyResult("proof"), (byte) 0, (byte) 0, '\0');
        // A BodyResult turns into a TextToken holding the body text.
        assertEquals("proof", ((TextToken) state.read('\0', 0L, 0F)).text);

        state = new HexCodec<>(new TextHolder("http://127.0.0.1/"));
        state.apply(FailureResult.INSTANCE, (byte) 0, (byte) 0, '\0');
        // Applying FailureResult.INSTANCE leaves an Outcome whose error is a RuntimeException.
        assertTrue(((Outcome) state.read('\0', 0L, 0F)).error instanceof RuntimeException);
    }
}
