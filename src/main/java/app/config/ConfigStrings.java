package app.config;

/**
 * Stand-in for one of the app's hidden-string decoders. The encoded strings are not decoded:
 * every call returns the empty string.
 */
public class ConfigStrings {
    public static String decode(String encoded) {
        return "";
    }
}
