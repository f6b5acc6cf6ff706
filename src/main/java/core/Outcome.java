package core;

/**
 * A failed fetch, carrying its exception.
 */
public class Outcome {
    public final Exception error;

    public Outcome(Exception error) {
        this.error = error;
    }
}
