package app.setup;

import java.util.concurrent.CancellationException;

/**
 * Cancels a running side effect whose state no longer matches.
 */
public class AbortException extends CancellationException {
    public AbortException() {
        super("state left");
    }
}
