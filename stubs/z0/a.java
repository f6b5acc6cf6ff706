package z0;

/**
 * Stand-in for an obfuscated library helper: starts a StringBuilder with the given text.
 */
public class a {
    public static StringBuilder k(String start) {
        return new StringBuilder(start);
    }
}
