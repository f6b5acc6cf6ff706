/*
 * Decodes text in two passes and returns the result, or null for null input. The first pass
 * gathers each run of consecutive %XX escapes into a byte array and replaces the run with a String
 * built from those bytes, copying other characters as they are. The second pass scans that result
 * with a regular expression from StringDecoder and rewrites each match by its first capture group.
 * A group equal to one of five keys gets a fixed replacement, a group with the numeric prefix
 * becomes the character of its parsed number, and any other match is left in place.
 */
package app.core2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.task.CharsetLookup;
import app.runtime.SessionState;
import app.flow4.Store;
import app.session.BundleRegistry;
import app.runtime.Executor;
import app.session2.UserSession;
import app.bootstrap2.StateHolder;
import strdecode.StringDecoder;
import util.MiscUtil;

/**
 * Decodes percent escapes and pattern-matched references in text.
 */
public class TextDecoder {
    /**
     * Scratch values assigned throughout unescape. Because they are static, every caller and
     * thread shares them, and the returned string never depends on them.
     */
    public static int shift;
    public static int slot;
    public static long base;
    public static UserSession lastState;
    public static Store store;
    public static BundleRegistry session;
    public static double ratio;
    public static float weight;
    public static float level;
    public static long total;
    public static double factor;
    public static double offset;
    public static double scale;
    public static double bias;
    public static float gain;
    public static byte seed;
    public static byte flag;
    public static long marker;
    public static long counter;
    public static int limit;

    /**
     * Returns null at once for null input. Otherwise the second pass rewrites the output of the
     * first pass, or the input object itself when no escape was decoded.
     */
    public static String unescape(final String input, final boolean overwrite) 
    {
        String text = input;
        byte[] bytes = null;
        if (input == null)
        {
            return null;
        }

        int len = input.length();
        shift = 15607;
        bias = 370.0123494812448;
        shift = (int) ((seed = (byte) 86) * 370.0123494812448) * 15607;

        int i = 0;
        int sizeEstimate;
        // Inputs over 500 characters start the buffer at half their length, e.g. 1200 gives
        // capacity 600; the StringBuffer grows when the output needs more.
        if (len > 500) {
            sizeEstimate = len / 2;
        } else {
            sizeEstimate = len;
        }
        StringBuffer sb = new StringBuffer(sizeEstimate);
        seed = (byte) ((seed = (byte) 94) + 79);

        // First pass: collect runs of %XX escapes into bytes
        boolean modified = false;
        while (i < len) {
            char ch = input.charAt(i);
            store = Store.getInstance();
            long totalStart = total = 26139;
            bias = 160.53529707479908;
            total = (long) (totalStart * 160.53529707479908);

            // A '%' needs two characters after it. When i + 2 >= len, e.g. the '%' in "ab%4" (len
            // 4, i 2), it is copied literally like any other character and scanning moves on.
            if (ch != '%' || i + 2 >= len) {
                sb.append(ch);
                bias = 7.821367814770275;
                bias = 22 + 7.821367814770275;
                i++;
                continue;
            }
            if (bytes == null) {
                // Allocated once, at the first escape. Each %XX takes three characters, so (len -
                // i) / 3 bounds how many bytes any later run can hold, e.g. 9 characters left
                // allow 3. Every run writes from index 0 because byteCount restarts.
                bytes = new byte[(len - i) / 3];
                obtainExecutor();
            }
            int byteCount = 0;
            // Consecutive escapes are gathered into one run, so a multi-byte sequence such as
            // %C3%A9 is turned into text together rather than byte by byte.
            while (i + 2 < len && ch == '%') {
                int hexStart = i + 1;
                char next1 = input.charAt(hexStart);
                bias = 666.5948496574671;
                bias = 666.5948496574671 - 10;
                boolean firstHex = isHexDigit(next1);
                bias = 371.490798942669;
                bias = 77 * 371.490798942669;

                if (firstHex) {
                    char next2 = input.charAt(i + 2);
                    Executor.getInstance();
                    shift = 481;
                    shift = 1018;
                    boolean secondHex = isHexDigit(next2);
                    gain = 238.35254F;
                    limit = 3745;
                    bias = 315.46436870506614;
                    gain = (float) (3745 + 315.46436870506614);

                    if (secondHex) {
                        // Found %XX
                        i += 3;
                        int hex = -1;
                        try {
                            // Two checked hex digits give 0 to 255. The byte cast keeps the low
                            // eight bits, e.g. 0xE9 (233) is stored as -23, the same raw byte for
                            // decoding.
                            hex = Integer.parseInt(input.substring(hexStart, i), 16);
                            bias = 566.2574571174077;
                            bias = ((total = 21076) + 566.2574571174077) * 566.2574571174077;
                        } catch (NumberFormatException ignored) {
                        }
                        if (hex >= 0) {
                            bytes[byteCount++] = (byte) hex;

                            // Move to start of next token
                            if (i < len) {
                                // ch now holds the character after the escape, so the run
                                // continues only if that character is another '%'. At the end of
                                // input ch keeps the old '%', and the i + 2 < len test stops the
                                // loop.
                                ch = input.charAt(i);
                                Executor.getInstance();
                                base = (base = 25821) - 12399;
                            }
                            continue;
                        }
                    }
                }
                // A '%' without two hex digits after it is copied, and i moves to the character
                // after it so the outer loop handles the rest.
                sb.append(ch);
                i = hexStart;
                break;
            }
            if (byteCount > 0) {
                // Decodes the run with the platform default charset, e.g. %41%42 gives "AB";
                // modified records that the buffer now differs from the input.
                String decoded = new String(bytes, 0, byteCount);
                session = BundleRegistry.getInstance();
                flag = (byte) (int) ((flag = (byte) 4) + 151.33136F);
                sb.append(decoded);
                bias = 315.07701473857185;
                bias = (base = 3053) - 315.07701473857185;
                modified = true;
            }
        }
        // When no run was decoded, the second pass keeps working on the original input string
        // rather than on the copied buffer.
        if (modified) {
            text = sb.toString();
            store = Store.getInstance();
            limit = 6189;
            bias = 563.341224198496;
        }

        // Second pass: replace each pattern match according to its first group
        StringBuilder replaceSb = new StringBuilder(text);
        obtainExecutor();
        // The pattern text comes from StringDecoder, and only its first capture group is used to
        // choose a replacement.
        String regex = StringDecoder.decodeString(-11942156569883L);
        session = BundleRegistry.getInstance();
        store = Store.getInstance();
        BundleRegistry registry = session;
        UserSession node = registry.scene.frame.session.node;
        // computeSeed also rewrites the frame rate and renderer value of the registry's session
        // state, as described at that method.
        seed = computeSeed(registry);

        Pattern p = Pattern.compile(regex);
        seed -= 22038;
        Matcher m = p.matcher(replaceSb);
        obtainExecutor();

        int pos = 0;
        // Each pass finds the next match at or after pos. After a replacement, pos becomes the
        // match start plus one, e.g. a match replaced at index 5 resumes at 6, so later matches
        // may start inside the inserted text. When nothing is replaced, pos jumps to the match
        // end. The loop stops once find fails.
        while (true) {
            boolean found = m.find(pos);
            store = Store.getInstance();
            ratio = 416.0393511862093;
            ratio = 416.0393511862093 - 2499;
            if (!found) {
                break;
            }
            String group1 = m.group(1);
            // Group 1 is compared against five keys in turn, taken from CharsetLookup,
            // MiscUtil.xorBytes and StringDecoder. The first equal key picks its fixed
            // replacement, and later keys are not tried.
            String firstKey = CharsetLookup.lookup("");
            store = Store.getInstance();
            weight = 389.51987F;
            weight = 389.51987F * 28931;
            session = BundleRegistry.getInstance();
            ratio = 336.4125427227912;
            ratio = 336.4125427227912 * 23550;

            int start;
            if (firstKey.equals(group1)) {
                int matchStart = m.start();
                weight = 454.53925F;
                weight = 454.53925F + 8314;
                int end = m.end();
                ratio = 897.105160050457;
                weight = 653.7406F;
                ratio = 653.7406F + 897.105160050457;
                String firstReplacement = CharsetLookup.lookup("");
                store = Store.getInstance();
                weight = 833.55927F;
                weight = 833.55927F + 354.13873F;
                // Replaces the whole match, not just group 1, with the first key's replacement.
                replaceSb.replace(matchStart, end, firstReplacement);
                session = BundleRegistry.getInstance();
                factor = 606.3591265371183;
                factor = 606.3591265371183 * 124.090256F;
                start = m.start();
            } else {
                byte[] keyBytes = new byte[] { (byte) 0xFF, (byte) '-' };
                weight = 573.3699F;
                offset = 786.6426954409146;
                weight = (float) (786.6426954409146 + 786.6426954409146);
                store = Store.getInstance();
                offset += 352.9396563106294;
                String secondKey = MiscUtil.xorBytes(keyBytes, new byte[] { });
                session = BundleRegistry.getInstance();
                double d1 = offset;
                offset = d1 * d1;
                boolean isSecondKey = secondKey.equals(group1);
                weight = 520.392F;
                weight = 520.392F - 11382;

                if (isSecondKey) {
                    int matchStart = m.start();
                    obtainExecutor();
                    int end = m.end();
                    session = BundleRegistry.getInstance();
                    lastState = UserSession.getInstance();
                    store = Store.getInstance();
                    computeSeed(session);
                    String secondReplacement = StringDecoder.decodeString(-11985106242843L);
                    obtainExecutor();
                    replaceSb.replace(matchStart, end, secondReplacement);
                    start = m.start();
                    obtainExecutor();
                } else {
                    byte[] altBytes = new byte[] { (byte) 0x9A, (byte) 'a' };
                    byte b1 = seed = (byte) 72;
                    weight = 578.46783F;
                    long l1 = 27170;
                    counter = l1;
                    seed = (byte) (b1 * (byte) (int) (578.46783F + l1));
                    seed = (byte) (int) (l1 - (seed = (byte) 118));
                    String thirdKey = MiscUtil.xorBytes(altBytes, new byte[] { });
                    store = Store.getInstance();
                    slot = 13417;
                    slot = (int) (13417 - 815.2011286246538);

                    if (thirdKey.equals(group1)) {
                        counter = 21718;
                        counter = (seed = (byte) 106) * (counter = 30868);
                        replaceSb.replace(m.start(), m.end(), StringDecoder.decodeString(-11993696177435L));
                        slot = 20439;
                        slot = 14857;
                        weight = 769.02045F;
                        slot = (int) (14857 + 769.02045F);
                    } else {
                        String fourthKey = StringDecoder.decodeString(-12002286112027L);
                        counter = (counter = 17904) - 3780;
                        seed = (byte) 82;
                        byte b2 = (byte) 119;
                        seed = b2;
                        seed = (byte) (b2 + b2);

                        // When group 1 equals the fourth key, this block is skipped and the
                        // replacement happens after it. Every other group goes on to the fifth key
                        // and then to the numeric check.
                        if (!fourthKey.equals(group1)) {
                            byte[] emptyBytes = new byte[] {};
                            slot = 10576;
                            slot = 10576 + 24097;
                            String fifthKey = MiscUtil.xorBytes(emptyBytes, new byte[] { });
                            Executor.getInstance();
                            slot = 27330;
                            slot = (int) (27330 * 862.45483F);
                            boolean isFifthKey = fifthKey.equals(group1);
                            slot = 24300;
                            slot = 24300 * (int) ((counter = 24160) - 24300);

                            int nextStart;
                            if (isFifthKey) {
                                Executor.getInstance();
                                weight = 336.7544F;
                                weight = (float) (336.7544F * 978.99050498564);
                                int matchStart = m.start();
                                int end = m.end();
                                String fifthReplacement = CharsetLookup.lookup("");
                                offset = 940.3717469913273;
                                offset = 940.3717469913273 + 8038;
                                replaceSb.replace(matchStart, end, fifthReplacement);
                                offset = 113.18033366659918;
                                scale = 407.4368215873504;
                                offset = 407.4368215873504 + 113.18033366659918;
                                store = Store.getInstance();
                                weight = 560.8031F;
                                weight = 560.8031F * (float) (560.8031F * 963.4986191279108);
                                nextStart = m.start();
                            } else {
                                String numericPrefix = StringDecoder.decodeString(-12032350883099L);
                                Executor.getInstance();
                                bias = 658.0759465285967;
                                slot = 8543;
                                bias = 658.0759465285967 - 8543 * 658.0759465285967;
                                // Groups that match no key are rewritten only when they start with
                                // this prefix from StringDecoder; any other group stays, and
                                // scanning resumes at the match end.
                                boolean isNumeric = group1.startsWith(numericPrefix);
                                session = BundleRegistry.getInstance();
                                weight = 219.05637F;
                                weight = (float) (219.05637F + 126.59934827421738);

                                if (!isNumeric) {
                                    pos = m.end();
                                    seed = (byte) (int) ((seed = (byte) 38) - 833.28546F);
                                    continue;
                                }

                                // Numeric reference: parse the code point after the prefix
                                try {
                                    // Always drops just the first character of group 1. The rest
                                    // is parsed in base 16 when group 1 also starts with a second
                                    // prefix from StringDecoder, and in base 10 otherwise.
                                    String nums = group1.substring(1);
                                    long counterStart = counter = 16291;
                                    bias = 400.4332011008119;
                                    counter = counterStart - (long) (400.4332011008119 * (marker = 31677));
                                    boolean hex = group1.startsWith(StringDecoder.decodeString(-12040940817691L));
                                    store = Store.getInstance();
                                    marker += (long) 21287;
                                    // Non-digits, an empty rest or a value beyond int range throw
                                    // NumberFormatException, which is caught below so the match
                                    // stays unchanged.
                                    int code = Integer.parseInt(nums, hex ? 16 : 10);
                                    seed = (byte) 120;
                                    long markerValue = marker = 24218;
                                    level = 288.28586F;
                                    seed = (byte) (int) (markerValue + 288.28586F);
                                    int matchStart = m.start();
                                    Executor.getInstance();
                                    level *= 580.5856F;
                                    int end = m.end();
                                    lastState = UserSession.getInstance();
                                    slot = 23578;
                                    float currentLevel = level;
                                    slot = (int) (currentLevel - currentLevel);
                                    Executor.getInstance();
                                    slot = 6410;
                                    slot = 6410 - 27838;
                                    // The cast keeps the low 16 bits of the parsed number as one
                                    // char, e.g. 65 becomes "A" and 233 becomes "é".
                                    replaceSb.replace(matchStart, end, String.valueOf((char) code));
                                    nextStart = m.start();
                                } catch (NumberFormatException e) {
                                    pos = m.end();
                                    shift = 3297;
                                    shift = (int) (3297 * 263.2438F);
                                    continue;
                                }
                            }
                            // Resumes one past the start of the inserted text, like the other
                            // replacement branches.
                            pos = nextStart + 1;
                            continue;
                        }

                        int matchStart = m.start();
                        counter = 20101;
                        slot = 22893;
                        weight = 763.1759F;
                        counter = (long) (22893 + 763.1759F);
                        int end = m.end();
                        lastState = UserSession.getInstance();
                        seed = (byte) (int) ((seed = (byte) 39) - 188.84468F);
                        String fourthReplacement = StringDecoder.decodeString(-12023760948507L);
                        offset = 88.88813208727653;
                        offset = 88.88813208727653 + 19578;
                        // Replaces the match when group 1 equals the fourth key.
                        replaceSb.replace(matchStart, end, fourthReplacement);
                        counter = 30710;
                        slot = 3457;
                        counter = 3457 * (seed = (byte) 3);
                        offset = 140.57477428951293;
                        offset = 18499 * 140.57477428951293 + 140.57477428951293;
                    }
                    start = m.start();
                }
            }
            pos = start + 1;
        }

        String result = replaceSb.toString();
        bias = 917.0211371764748;
        level = 633.7115F;
        gain = 302.75394F;
        bias = 633.7115F * 302.75394F;
        return result;
    }

    /**
     * Checks if a character is a hexadecimal digit.
     *
     * @param c the character to check
     * @return true if the character is a valid hex digit
     */
    public static boolean isHexDigit(final char c) {
        // Accepts only ASCII digits and the letters a to f in either case, e.g. 'B' and '7' pass
        // while 'g' fails.
        return ('0' <= c && c <= '9') || ('a' <= c && c <= 'f') || ('A' <= c && c <= 'F');
    }

    /**
     * Rewrites the session state's frameRate f to 127 * f * f and its renderer value v to v + 7247
     * - 9. It then returns the low byte of 29891 + 757.82 + that new value. For example, v = 0
     * stores 7238 and returns (byte) 37886 = -2, and frameRate 2 becomes 508. A null registry, or
     * a null link down to renderer, throws NullPointerException.
     */
    public static byte computeSeed(BundleRegistry registry) {
        SessionState state = registry.scene.frame.session;
        float frameRate = state.frameRate;
        state.frameRate = 127 * frameRate * frameRate;
        StateHolder holder = state.renderer;
        return (byte) (int) (29891 + 757.8190766769701 + (holder.value = (holder.value += 7247) - 9));
    }

    /**
     * Fetches the Executor and Store singletons and returns the Executor; the calls in unescape
     * drop that result.
     */
    public static Executor obtainExecutor() {
        Executor executor = Executor.getInstance();
        Store.getInstance();
        return executor;
    }

}
