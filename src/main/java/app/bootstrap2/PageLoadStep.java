package app.bootstrap2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Owner of ResumeContinuation's suspending step; no job reaches it.
 */
public class PageLoadStep {
    public Object emitValue(Object value, Continuation<?> continuation, int i, float f) {
        return Unit.INSTANCE;
    }
}
