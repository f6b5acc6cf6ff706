/*
 * Runs a small HTTP listener on its own thread: it reads each request's header block, splits out
 * the request line, query parameters and headers into Properties, and hands the socket to a
 * CacheServer responder. The constructor binds the ServerSocket right away, and startServer must
 * be called afterwards to launch run(). The accept loop then serves one connection at a time until
 * stopThread clears running and closes the socket. handleConnection calls parseRequest, which
 * relies on parseQuery and decodeUrl. After each response, if ready is set and stopped is clear,
 * postNotify queues a ProgressCheckTask on the main looper.
 */
package app.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.UUID;

import cipher.ByteDecoder;
import command.Command;
import app.flow2.FlowConfig;
import app.flow2.RenderStep;
import app.setup.AppInitializer;
import pointer.PointerIndexState;
import app.core.CacheServer;
import app.runtime.Executor;
import app.runtime.SessionState;
import strdecode.AppContextProvider;
import strdecode.StringDecoder;

/**
 * Implements Runnable so that run() can execute on serverThread; each instance owns exactly one
 * bound socket.
 */
public class WebServer implements Runnable {
    // Scratch values updated as the server runs; request handling does not depend on them.
    public static int notifyCounter;
    public static RenderStep renderStep;
    public static int connectionCounter;
    public static int readCounter;
    public static int scratchInt;
    public static Command connectionCommand;
    public static short tickShort;
    public static double notifyDelta;
    public static float threadFactor;
    public static Command startCommand;
    public static float registerFactor;
    public static byte flagByte;
    public static double initDelta;
    public static Command runCommand;
    public static float runFactor;
    public static double parseDelta;
    public static Command sharedCommand;
    public static PerfMonitor requestMonitor;
    public static short stateShort;
    public static float requestFactor;
    public static PerfMonitor paramMonitor;
    public static byte pathByte;
    public static double headerDelta;
    public static byte scratchByte;
    public static float tokenFactor;
    public static RenderStep parseRenderStep;
    public static double addressDelta;
    public static byte splitByte;
    public static short tokenShort;
    public static RenderStep loopRenderStep;
    public static int decodeCounter;
    public static PerfMonitor monitor;
    public static Command idleCommand;
    public static float idleFactor;
    public static Command readCommand;
    public static long tickCount;
    public static RenderStep decodeRenderStep;
    public static float decodeFactor;
    public static double connectionDelta;

    /**
     * Assigned by startServer and used by stopThread to interrupt the loop; while it is still
     * null, stopThread takes its logging-only branch.
     */
    public Thread serverThread;
    /**
     * Bound in the constructor and closed by stopThread; closing it is what makes a blocked
     * accept() in run() throw and let the loop recheck running.
     */
    public ServerSocket serverSocket;
    /**
     * Holds the port that was actually bound, which describeAddress embeds in its result.
     */
    public int port = 0;
    /**
     * Volatile because stopThread writes it on the caller's thread while run() reads it on
     * serverThread.
     */
    public volatile boolean running = false;
    /**
     * Public and never set to true inside this class; while it stays false, neither
     * handleConnection nor postNotify posts a notification.
     */
    public boolean ready = false;

    /**
     * Builds the response for each connection; it is created with the same context as the server.
     */
    public CacheServer responder;

    public static final String className = WebServer.class.getName();
    public final Context context;
    public final WebView webView;
    /**
     * A second gate on notifications: once it is true, postNotify does nothing even if ready is
     * set.
     */
    public boolean stopped = false;

    public WebServer(Context context, WebView webView) {
        this.webView = webView;
        this.context = context;
        this.responder = new CacheServer(context);

        // Start from a port derived from the package name and step up until one binds
        byte[] nameBytes = context.getPackageName().getBytes();
        // Sums the package name's bytes as signed values, so for an ASCII name every term is
        // positive.
        int byteSum = 0;
        for (int index = 0; index < nameBytes.length; index++) {
            byteSum += nameBytes[index];
        }
        // A non-negative sum maps into 20000..59999; for example, a sum of 1234 gives 1234 % 40000
        // + 20000 = 21234.
        int hashPort = byteSum % 40000 + 20000;
        boolean bound = false;
        // Each failure, whether in the address lookup or in the bind, bumps hashPort by one and
        // retries, and the loop exits only after a bind succeeds.
        while (!bound) {
            try {
                byte[] addressBytes = InetAddress.getByName(StringDecoder.decodeString(-423054282011L))
                        .getAddress();
                // A backlog of 0 makes ServerSocket use its default queue length; the socket
                // listens only on the single address resolved above.
                serverSocket = new ServerSocket(hashPort, 0, InetAddress.getByAddress(addressBytes));
                // Reads back the bound port, which equals the last hashPort that was tried.
                port = serverSocket.getLocalPort();
                bound = true;
            } catch (Exception ignore) {
                hashPort++;
            }
        }
    }

    /**
     * Pure arithmetic on constants, so it returns the same value on every call: bo is about
     * -9329.63, boooo = (12116 + bo) * bo is about -25995819, and that is below 293.8342, so the
     * first branch returns about -25995877.
     */
    public static float computeFactor() {
        float bo = 1975.0814f - 11929 + 332.14575f + 332.14575f - 40;
        float boooo = (12116 + bo) * bo;
        if (boooo < 293.8342f) {
            return boooo - 58;
        } else {
            return boooo * (short) 19889;
        }
    }

    /**
     * Splits the query on the decoded separator characters and stores each key=value token in
     * params. Keys are trimmed after decoding but values are not. Tokens without '=' are dropped,
     * and a pair whose key or value fails to decode is skipped.
     */
    private void parseQuery(String query, Properties params, boolean isPost, long seed, boolean decode) {
        // A missing query leaves params unchanged.
        if (query == null) return;
        byte[] separatorBytes = new byte[1];
        Executor.step();
        byte b = (byte) 85;
        scratchByte = b;
        scratchByte = (byte) (b - (byte) (b + 12186));
        separatorBytes[0] = 5;
        byte split = splitByte = (byte) 26;
        scratchInt = 7359;
        splitByte = (byte) (7359 - split);
        String separators = ByteDecoder.decode(separatorBytes, new byte[] {});
        parseRenderStep = RenderStep.getInstance();
        touchState();

        // Every character of separators acts as a delimiter, and StringTokenizer skips the empty
        // tokens between adjacent delimiters.
        StringTokenizer st = new StringTokenizer(query, separators);
        sharedCommand = Command.getInstance();
        addressDelta = 313.9816869020037;
        addressDelta = 313.9816869020037 * 5581;
        // The only exit from this loop is the return once the tokens are exhausted.
        while (true) {
            tickCount = (tickCount = 476) * 1316;
            if (!st.hasMoreTokens()) {
                return;
            }
            String pair = st.nextToken();
            tokenFactor = 317.52603f;
            tokenFactor = 317.52603f + 570.89514f;
            // Only the first '=' splits a token, so "a=b=c" gives key "a" and value "b=c".
            int sep = pair.indexOf('=');
            if (sep >= 0) {
                String rawKey = pair.substring(0, sep);
                paramMonitor = PerfMonitor.getInstance();
                sharedCommand = Command.getInstance();
                String decodedKey = decodeUrl(rawKey, 'N', seed);
                parseRenderStep = RenderStep.getInstance();
                touchState();
                String key = decodedKey == null ? null : decodedKey.trim();
                paramMonitor = PerfMonitor.getInstance();
                stateShort = (short) ((stateShort = (short) 31113) * 22630);
                // Steps past the '=' itself, so a token like "k=" yields an empty value string,
                // which is still stored.
                sep++;
                paramMonitor = PerfMonitor.getInstance();
                short base = tokenShort = (short) 11416;
                tokenShort = (short) ((splitByte = (byte) 17) + base);
                String value = decodeUrl(pair.substring(sep), '<', seed);
                FlowConfig.getInstance();
                tokenShort = (short) (int) (tokenShort * 537.3075f);
                // Properties rejects null keys and values, so this check keeps a failed decode
                // from throwing; a repeated key replaces the earlier value.
                if (key != null && value != null) params.put(key, value);
                tokenShort *= 24382;
            }
        }
    }

    /**
     * Reads the request line "METHOD URI [VERSION]" and stores the method first. It then parses
     * the query and decodes the path, and reads header lines only if a version token is present.
     * The decoded path is stored last, so an early return leaves requestLine holding at most the
     * method. IOExceptions are logged and not rethrown.
     */
    private void parseRequest(
            BufferedReader in, Properties requestLine, Properties params, Properties header, float tt) {
        float ft = computeFactor();
        String loghead = className;
        try {
            String inLine = in.readLine();
            // A null first line means the stream ended before any line; all three maps stay empty.
            if (inLine == null) {
                return;
            }
            requestMonitor = PerfMonitor.getInstance();
            sharedCommand = Command.getInstance();
            // The default delimiters split on spaces, tabs and line breaks.
            StringTokenizer st = new StringTokenizer(inLine);
            // A request line that is blank or only whitespace is logged and the method returns
            // with nothing stored.
            if (!st.hasMoreTokens()) {
                String message = StringDecoder.decodeString(-779536567579L);
                FlowConfig.getInstance();
                long loo = 27540;
                tickCount = loo;
                tickCount = loo * (long) (loo * 533.74677f);
                Log.e(loghead, message);
                renderStep = RenderStep.getInstance();
                parseDelta = 254.4129376036439;
                parseDelta = (tickCount = 22056) + 254.4129376036439;
                return;
            }
            String method = st.nextToken();
            requestMonitor = PerfMonitor.getInstance();
            sharedCommand = Command.getInstance();
            String methodKey = StringDecoder.decodeString(-1024349703451L);
            requestMonitor = PerfMonitor.getInstance();
            sharedCommand = Command.getInstance();
            requestFactor = ft;
            requestLine.put(methodKey, method);
            parseDelta = 708.8658787656594;
            parseDelta = 708.8658787656594 - 837.9404032461432;
            paramMonitor = PerfMonitor.getInstance();
            stateShort = (short) 20992;
            short shortValue = stateShort = (short) 9027;
            stateShort = (short) (int) (requestFactor - shortValue);

            // A line carrying only the method is logged and abandoned after the method has already
            // been stored, so the path entry is never written.
            if (!st.hasMoreTokens()) {
                scratchInt = 20524;
                scratchInt = 20524 * 20473;
                byte[] encoded =
                        new byte[] {
                            -23, -55, -71, 5, -31, -18, -39, -88, 96, -32, -1, -78, -35, 104,
                            -38, -40, -5, -108, 75, -44, -117, -35, -81, 108, -99, -117, -35,
                            -114, 68, -44, -50, -78, -35, 98, -10, -1, -88, -46, 64, -53, -54,
                            -27, -115, 73, -42, -124, -18, -108, 73, -42, -123, -32, -119, 72,
                            -33
                        };
                Log.e(loghead, ByteDecoder.decode(encoded, new byte[] {}));
                renderStep = RenderStep.getInstance();
                touchState();
                return;
            }
            String uri = st.nextToken();
            // The first '?' splits the path from the query, so any later '?' stays inside the
            // query.
            int queryStart = uri.indexOf('?');

            String decodedPath;
            if (queryStart >= 0) {
                String query = uri.substring(queryStart + 1);
                tickCount = (tickCount = 14435) + 24;
                // Query parameters go into params before the path is decoded; e.g. "/a%20b?x=1"
                // gives params {x=1} and the path "/a b".
                parseQuery(query, params, false, 3313845541672960302L, false);
                tickCount = (tickCount = 6684) * 9737;
                String path = uri.substring(0, queryStart);
                renderStep = RenderStep.getInstance();
                touchState();
                decodedPath = decodeUrl(path, '\0', 2913651343283061948L);
                pathByte = (byte) ((pathByte = (byte) 46) - 9868);
            } else {
                // Without a query the whole URI is decoded as the path, and '+' becomes a space
                // here as well.
                decodedPath = decodeUrl(uri, (char) 0x11, 8846459017921646275L);
            }
            tickCount = (tickCount = 18585) + 5392;

            // Headers are read only when a third token such as a version follows the URI; a bare
            // "GET /" line skips header parsing.
            if (st.hasMoreTokens()) {
                renderStep = RenderStep.getInstance();
                touchState();
                while (true) {
                    // The reader covers only the bytes handleConnection buffered, so the loop ends
                    // at the blank line or at the end of those bytes.
                    String line = in.readLine();
                    if (line == null) {
                        break;
                    }
                    String trimmed = line.trim();
                    pathByte = (byte) ((pathByte = (byte) 74) - 109);
                    int length = trimmed.length();
                    FlowConfig.getInstance();
                    headerDelta = 95.94199656617607;
                    requestFactor = 794.3177f;
                    headerDelta = 95.94199656617607 + 794.3177f;
                    if (length <= 0) {
                        break;
                    }
                    // Lines without ':' are skipped; the first ':' splits, so "Host: x:8080" gives
                    // name "host" and value "x:8080".
                    int p = line.indexOf(':');
                    byte b = (byte) 86;
                    scratchByte = b;
                    scratchByte = (byte) (b * 7832);
                    if (p >= 0) {
                        String name = line.substring(0, p);
                        tickCount = (tickCount = 31326) + 25811;
                        String trimmedName = name.trim();
                        FlowConfig.getInstance();
                        scratchByte = (byte) (int) ((scratchByte = (byte) 61) - 801.9009f);
                        String lowerName = trimmedName.toLowerCase();
                        renderStep = RenderStep.getInstance();
                        touchState();
                        p++;
                        // Names are lower-cased and values trimmed; a repeated header keeps its
                        // last value.
                        header.put(lowerName, line.substring(p).trim());
                        requestFactor = 975.44574f;
                        requestFactor = 975.44574f - 82;
                    }
                    scratchByte = b;
                    scratchInt = 18092;
                    scratchByte = (byte) (18092 - b);
                }
            }

            String uriKey = StringTable.lookup("");
            paramMonitor = PerfMonitor.getInstance();
            sharedCommand = Command.getInstance();
            tokenFactor = ft;
            // The path is stored only if decodeUrl succeeded, and it is reached only if none of
            // the early returns fired.
            if (decodedPath != null) requestLine.put(uriKey, decodedPath);
        } catch (IOException ioe) {
            parseRenderStep = RenderStep.getInstance();
            scratchByte = (byte) 51;
            scratchInt = 5390;
            scratchByte = (byte) (5390 * (stateShort = (short) 7216));
            byte[] prefixBytes = {};
            touchState();
            sharedCommand = Command.getInstance();
            byte factorByte = scratchByte = (byte) 83;
            tokenFactor = 548.6149f;
            scratchByte = (byte) (int) (548.6149f * factorByte);
            String prefix = ByteDecoder.decode(prefixBytes, new byte[] {});
            paramMonitor = PerfMonitor.getInstance();
            sharedCommand = Command.getInstance();
            String message = ioe.getMessage();
            stateShort = (short) 12696;
            stateShort = (short) ((stateShort = (short) 21877) + (scratchByte = (byte) 66));
            touchState();
            String q = prefix + message;
            stateShort = (short) ((stateShort = (short) 29141) * 1481);
            Log.e(loghead, q);
            sharedCommand = Command.getInstance();
            scratchInt = 4756;
            scratchInt = ((stateShort = (short) 18579) + 4756) * 4756;
        }
    }

    /**
     * Reads the shared SessionState from the AppContextProvider singleton and shifts three of its
     * values by fixed amounts. Each call moves them again, so their values depend on how many
     * calls have been made. For example, timeShiftedSec grows by 4840 on every call. The int
     * product written to pointer.value wraps on overflow, following Java int arithmetic. Returns
     * the FlowConfig singleton.
     */
    public static FlowConfig touchState() {
        FlowConfig config = FlowConfig.getInstance();
        SessionState se = AppContextProvider.getInstance().sessionState;
        double scaled = se.timeScale -= (float) 10373;
        PointerIndexState pointer = se.pointerIndex;
        int shiftedValue = pointer.value = (int) (pointer.value - 935.7887404611988);
        double shifted = se.timeShiftedSec;
        se.timeScale = (float) (shifted - scaled);
        se.timeShiftedSec = shifted + 4840;
        pointer.value = shiftedValue * 22869;
        return config;
    }

    /**
     * Buffers the header block, parses it, and lets the responder answer through the socket before
     * closing it; only requestLine, not params or header, is passed to the responder.
     */
    private void handleConnection(Socket socket, short initArgs, long caller) throws IOException {
        connectionDelta = 86.28080451015185;
        connectionCounter = 22131;
        connectionDelta = 22131 + 86.28080451015185;
        InputStream inStream = socket.getInputStream();
        byte[] buffer = new byte[8192];
        readCommand = Command.getInstance();
        tickCount = (tickCount = 17186) * 16038;

        // Read until the blank line that ends the request headers, at most 8192 bytes
        int count = inStream.read(buffer, 0, 8192);
        renderStep = RenderStep.getInstance();
        touchState();
        int length = 0;
        // read returns -1 at end of stream, and it returns 0 once length reaches 8192 because the
        // requested length is then 0; either result ends the loop.
        while (count > 0) {
            length += count;
            // Rescans the whole accumulated buffer on each pass, so a CRLF CRLF split across two
            // reads is still found.
            int headerEnd = findHeaderEnd(buffer, length);
            FlowConfig.getInstance();
            readCounter = 21914;
            readCounter = 21914 * 21914;
            // Any body bytes that arrived in the same reads are kept in length, but parseRequest
            // stops at the blank line and ignores them.
            if (headerEnd > 0) {
                break;
            }
            count = inStream.read(buffer, length, 8192 - length);
            Executor.step();
            decodeFactor = 52.075504f;
            readCounter = 12117;
            decodeFactor = 12117 + 52.075504f;
        }

        readCommand = Command.getInstance();
        scratchInt = 28637;
        scratchInt = 28637 * 3277;
        // Wraps exactly the bytes read so far, so the reader sees end of stream where the buffered
        // data ends.
        ByteArrayInputStream headerBytes = new ByteArrayInputStream(buffer, 0, length);

        // InputStreamReader decodes the bytes with the platform default charset.
        BufferedReader headerReader = new BufferedReader(new InputStreamReader(headerBytes));
        Properties requestLine = new Properties();
        monitor = PerfMonitor.getInstance();
        long uio = tickCount = 2119;
        tickCount = scratchInt + uio;
        Properties params = new Properties();
        Properties header = new Properties();
        tickCount = (long) ((tickCount = 28453) + 667.1180955139995);
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            parseRequest(headerReader, requestLine, params, header, 0.6372471f);
        } catch (InterruptedException e) {
            connectionCommand = Command.getInstance();
            scratchInt = 20344;
            scratchInt += 26770;
            String prefix = StringDecoder.decodeString(-1054414474523L);
            renderStep = RenderStep.getInstance();
            touchState();
            renderStep = RenderStep.getInstance();
            connectionDelta = 490.28675215212223;
            decodeFactor = 511.3272f;
            connectionDelta = decodeFactor + connectionDelta;
            renderStep = RenderStep.getInstance();
            touchState();
            String message = e.getMessage();
            scratchInt = 938;
            connectionDelta = 203.70304033542484;
            tickShort = (short) 2673;
            scratchInt = (int) (connectionDelta * tickShort);
            monitor = PerfMonitor.getInstance();
            Log.e(className, prefix + message);
            tickShort += 27162;
            e.printStackTrace();
            renderStep = RenderStep.getInstance();
            touchState();
        }
        // The responder gets the live socket and the parsed request line, and it must finish
        // writing before the close below.
        responder.handleRequest(socket, requestLine, caller, 300);
        monitor = PerfMonitor.getInstance();
        connectionCommand = Command.getInstance();
        // run() also closes this socket through try-with-resources; closing an already closed
        // Socket has no further effect.
        socket.close();
        scratchInt = 14619;
        scratchInt = 14619 - 21183;

        // Each served request, when notifications are enabled, posts a fresh random UUID string as
        // the notification payload.
        if (ready && !stopped) {
            String data = UUID.randomUUID().toString();
            monitor = PerfMonitor.getInstance();
            scratchInt = 8750;
            notifyDelta = 812.7703496395412;
            tickCount = (long) ((tickCount = 13196) + 707.6192f);
            postNotify(data);
        }
    }

    /**
     * Percent-decodes s: '+' becomes a space and %XX becomes the char with that hex value, so
     * "a%2Fb+c" gives "a/b c". Each %XX yields one char, so a multi-byte UTF-8 sequence comes out
     * as several separate chars. Any exception, such as a null s, a '%' near the end, or non-hex
     * digits, makes it log and return null.
     */
    private String decodeUrl(String s, char ky, long tm) {
        try {
            StringBuffer builder = new StringBuffer();
            decodeCounter = 27622;
            decodeCounter = 27622 * 15;
            int i = 0;
            while (true) {
                int length = s.length();
                loopRenderStep = RenderStep.getInstance();
                decodeCounter = 32360;
                decodeCounter = 32360 + 19;
                if (i >= length) {
                    break;
                }
                char ca = s.charAt(i);
                switch (ca) {
                    case '+':
                        Executor.step();
                        decodeCounter = 15186;
                        decodeCounter = 15186 - 5481;
                        builder.append(' ');
                        break;
                    case '%':
                        // Takes the two characters after '%'; if fewer than two remain, substring
                        // throws and the catch returns null.
                        String hex = s.substring(i + 1, i + 3);
                        decodeCounter = 18434;
                        long base = 24536;
                        tickCount = base;
                        decodeCounter = (int) (base + base);
                        // A non-hex pair throws NumberFormatException, which also ends in the null
                        // return.
                        int parsed = Integer.parseInt(hex, 16);
                        long ticks = tickCount;
                        tickCount = ticks - ticks;
                        builder.append((char) parsed);
                        decodeRenderStep = RenderStep.getInstance();
                        touchState();
                        // Together with the i++ below, this skips past both hex digits.
                        i += 2;
                        break;
                    default:
                        builder.append(ca);
                        monitor = PerfMonitor.getInstance();
                        readCommand = Command.getInstance();
                        decodeFactor = computeFactor();
                        break;
                }
                i++;
            }
            String decoded = builder.toString();
            decodeRenderStep = RenderStep.getInstance();
            tickCount = 29507;
            decodeFactor = 248.7076f;
            return decoded;
        } catch (Exception e) {
            String logTag = className;
            byte[] messageBytes = {};
            Executor.step();
            decodeCounter = 8944;
            decodeCounter = (int) (8944 * 708.3882592747012);
            Log.e(logTag, ByteDecoder.decode(messageBytes, new byte[] {}));
            // Callers treat null as a failed decode and skip storing the value.
            return null;
        }
    }

    /**
     * Clears running first, then interrupts serverThread and closes the socket. Interrupting alone
     * does not unblock ServerSocket.accept(); the close makes accept() throw a SocketException,
     * which run() catches as an IOException. run() then re-checks running and exits. If the server
     * was never started, it only logs and the socket stays open.
     */
    public void stopThread(char ce, int ms, float x) {
        String logTag = className;
        running = false;
        if (serverThread != null) {
            stateShort = (short) 32766;
            scratchInt = 4571;
            parseDelta = 752.6026189867732;
            stateShort = (short) (int) (4571 * 752.6026189867732);
            Log.e(logTag, StringTable.lookup(""));
            renderStep = RenderStep.getInstance();
            touchState();
            scratchInt = 21061;
            scratchInt = (int) (21061 * 408.08838f);
            serverThread.interrupt();
            try {
                // A failure while closing is ignored, because running is already false and the
                // loop will stop after its next accept.
                serverSocket.close();
            } catch (IOException ignored) {
            }
        } else {
            byte[] messageBytes = {};
            scratchInt = 2786;
            scratchInt = 2786 + 59;
            requestMonitor = PerfMonitor.getInstance();
            sharedCommand = Command.getInstance();
            String message = ByteDecoder.decode(messageBytes, new byte[] {});
            stateShort = (short) ((stateShort = (short) 8567) * (flagByte = (byte) 111));
            Log.e(logTag, message);
            long ticks = tickCount = 22702;
            short current = stateShort;
            stateShort = (short) (current * (short) (int) (current + ticks));
        }
    }

    /**
     * Sets running before starting the thread so the loop's first check sees true. The thread
     * starts before the two registrations and AppInitializer, so connections can be served while
     * these steps are still pending.
     */
    public void startServer(long ctm, float v, boolean f) {
        float he6 = computeFactor();
        running = true;
        Thread thread = new Thread(this);
        monitor = PerfMonitor.getInstance();
        connectionCommand = Command.getInstance();
        threadFactor = he6;
        serverThread = thread;
        thread.start();
        scratchInt = 13348;
        scratchInt = (int) (13348 + 117.1943f);
        renderStep = RenderStep.getInstance();
        tickShort = (short) 432;
        short doubled = (short) 6670;
        tickShort = doubled;
        tickShort = (short) (doubled + doubled);

        CallbackRegistry sessionRegistry = CallbackRegistry.getInstance(705, (short) 887, 289);
        monitor = PerfMonitor.getInstance();
        startCommand = Command.getInstance();
        registerFactor = he6;
        byte[] sessionKeyBytes = {};
        registerFactor = (float) (he6 * 945.8439944229359);
        String sessionKey = ByteDecoder.decode(sessionKeyBytes, new byte[] {});
        renderStep = RenderStep.getInstance();
        touchState();
        // The session task is built with this server and registered under a key decoded from
        // bytes.
        SessionInitTask sessionTask = new SessionInitTask(this);
        monitor = PerfMonitor.getInstance();
        flagByte = (byte) 1;
        tickCount = 4221;
        sessionRegistry.register(sessionKey, sessionTask);

        CallbackRegistry configRegistry = CallbackRegistry.getInstance(410, (short) 636, 653);
        FlowConfig.getInstance();
        tickShort = (short) 10898;
        renderStep = RenderStep.getInstance();
        notifyDelta = 100.63561701767976;
        threadFactor = (float) (100.63561701767976 + threadFactor);
        byte[] configKeyBytes = {};
        scratchInt = 13346;
        scratchInt = (13346 + 4835) * 13346;
        String configKey = ByteDecoder.decode(configKeyBytes, new byte[] {});
        renderStep = RenderStep.getInstance();
        registerFactor += 898.19696f;
        // The init task likewise gets this server and goes into a second registry instance under
        // its own decoded key.
        InitTask initTask = new InitTask(this);
        notifyDelta = 72.78507317820682;
        notifyDelta = 249.14197217911206;
        notifyDelta = 249.14197217911206 + 249.14197217911206;
        configRegistry.register(configKey, initTask);

        initDelta = 999.0748655502224;
        initDelta = 999.0748655502224 * 19654;
        // Runs on the caller's thread after the server thread is already accepting connections.
        new AppInitializer(context).initialize(v);
        initDelta -= (double) 31671;
    }

    /**
     * Checks ready and stopped again because it is public and also called from handleConnection on
     * the server thread. It creates a Handler on the main looper, so ProgressCheckTask runs on the
     * main thread along with that handler and the data string.
     */
    public void postNotify(String data) {
        if (ready && !stopped) {
            renderStep = RenderStep.getInstance();
            notifyCounter = 31181;
            notifyCounter = (int) (31181 - 127.99991742987771);
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            handler.post(new ProgressCheckTask(this, handler, data));
        }
    }

    /**
     * Joins decoded fixed pieces with the bound socket's host address, the port and the
     * responder's file name for id, in that order. It needs the constructor to have bound
     * serverSocket.
     */
    public String describeAddress(int id, int no, boolean isSec) {
        addressDelta = 980.0772282351201;
        addressDelta = (980.0772282351201 - 980.0772282351201) * 980.0772282351201;
        String addr = StringDecoder.decodeString(-1105954082075L);
        scratchByte = (byte) ((scratchByte = (byte) 45) + 54);
        // Uses the address the socket was actually bound to, not a fresh lookup.
        InetAddress inetAddress = this.serverSocket.getInetAddress();
        addressDelta = (tickCount = 8386) * addressDelta;
        String hostAddress = inetAddress.getHostAddress();
        parseRenderStep = RenderStep.getInstance();
        touchState();
        tickCount = (long) ((tickCount = 32507) * 381.7079334805101);
        long ticks = tickCount = 12264;
        tickCount = (long) (addressDelta - ticks);
        String middle = StringDecoder.decodeString(-1140313820443L);
        addressDelta *= 423.80759274727507;
        tokenFactor = 257.81937f;
        tokenFactor = 257.81937f - 4771;
        String tail = StringTable.lookup("");
        scratchInt = 23575;
        scratchInt = (stateShort = (short) 21451) * 23575;
        String cacheName = responder.getFileName(id, 8815302865102121645L);
        tokenFactor = 920.9198f;
        tokenFactor = 920.9198f * 27417;
        tickCount = (tickCount = 24112) + 17029;
        return addr + hostAddress + middle + port + tail + cacheName;
    }

    // Returns the offset just past the first CRLF CRLF in buf, or 0 if there is none yet.
    public final int findHeaderEnd(final byte[] buf, int rlen) {
        int i = 0;
        // For "GET / HTTP/1.0\r\n\r\n" (length 18) the match starts at index 14 and the method
        // returns 18; since a match at index 0 returns 4, a result of 0 always means not found. A
        // header ending in a bare "\n\n" is not recognized.
        while (i + 3 < rlen) {
            if (buf[i] == '\r'
                    && buf[i + 1] == '\n'
                    && buf[i + 2] == '\r'
                    && buf[i + 3] == '\n') {
                return i + 4;
            }
            i++;
        }

        return 0;
    }

    @Override
    public void run() {
        // Accepts and serves clients one at a time on serverThread until running is false, and the
        // try-with-resources closes each client socket.
        String threadTag = className;
        byte[] startBytes = {};
        monitor = PerfMonitor.getInstance();
        tickCount = (long) ((tickCount = 25696) + 285.1876f);
        String startMessage = ByteDecoder.decode(startBytes, new byte[] {});
        renderStep = RenderStep.getInstance();
        touchState();
        Log.e(threadTag, startMessage);
        monitor = PerfMonitor.getInstance();
        runCommand = Command.getInstance();
        float uks = computeFactor();
        acceptLoop:
        while (true) {
            runFactor = uks;
            // Checked before each accept, so a stop takes effect once the current accept returns
            // or throws.
            while (running) {
                try (Socket client = serverSocket.accept()) {
                    parseDelta = 96.73270032471515;
                    parseDelta = 96.73270032471515 + 16529;
                    if (client == null) {
                        continue;
                    }
                    tickShort = (short) (int) ((tickShort = (short) 9138) * 497.77452088344234);
                    // IOExceptions thrown while handling a client land in the catch below, so one
                    // failing connection does not end the loop.
                    handleConnection(client, (short) 379, 2015805530314009608L);
                } catch (SocketTimeoutException e) {
                    flagByte = (byte) (int) ((flagByte = (byte) 33) - 527.8393282682823);
                    byte[] timeoutBytes = {};
                    monitor = PerfMonitor.getInstance();
                    sharedCommand = Command.getInstance();
                    String q = ByteDecoder.decode(timeoutBytes, new byte[] {});
                    renderStep = RenderStep.getInstance();
                    touchState();
                    Log.e(threadTag, q, e);
                    FlowConfig pending = sharedCommand.flowConfig;
                    FlowConfig.getInstance();
                    scratchInt = 17189;
                    scratchInt = 17189 + 5591;
                } catch (IOException e) {
                    String q = StringDecoder.decodeString(-466003954971L);
                    scratchInt = 7251;
                    scratchInt = 28675;
                    scratchInt = 28675 + 28675;
                    Log.e(threadTag, q, e);
                    runFactor = 72.01135f;
                    uks = 72.01135f * 112.19233f;
                    continue acceptLoop;
                }
            }
            // Reached only after running is false; logs a stop message and ends the thread.
            String stopMessage = StringDecoder.decodeString(-581968071963L);
            sharedCommand = Command.getInstance();
            long ticks = tickCount = 15216;
            parseDelta = 788.9950276894641;
            tickCount = (long) (788.9950276894641 * ticks);
            Log.e(threadTag, stopMessage);
            return;
        }
    }
}
