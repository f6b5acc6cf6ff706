package strdecode;

/**
 * Stand-in for one of the app's hidden-string decoders. The encoded strings are not decoded:
 * every call returns the empty string.
 */
public class StringDecoder {
    public static String decode(String encoded) {
        return "";
    }

    public static String decode(long key) {
        return "";
    }

    public static String decodeString(long key) {
        return "";
    }
}
