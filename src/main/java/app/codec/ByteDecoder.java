package app.codec;

/**
 * Stand-in for one of the app's hidden-string decoders. The encoded strings are not decoded:
 * every call returns the empty string.
 */
public class ByteDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String xorBytes(byte[] data, byte[] key) {
        return "";
    }
}
