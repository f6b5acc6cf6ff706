package app.runtime;

import app.json.FrameSource;

/**
 * Supplied by the state machine: the predicate of the states it serves and the source it runs.
 */
public interface Router {
    Handler2 firstOf(byte a, byte b, byte c);

    FrameSource resolve(Object state, int i, boolean flag, short s);

    interface Handler2 {
        boolean test(Object value);
    }
}
