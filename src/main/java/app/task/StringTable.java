package app.task;

/**
 * Stand-in for one of the app's hidden-string decoders. The encoded strings are not decoded:
 * every call returns the empty string.
 */
public class StringTable {
    public static String lookup(String encoded) {
        return "";
    }
}
