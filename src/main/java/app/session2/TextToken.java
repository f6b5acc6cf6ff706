package app.session2;

/**
 * A fetched page body.
 */
public class TextToken {
    public final String text;

    public TextToken(String text) {
        this.text = text;
    }
}
