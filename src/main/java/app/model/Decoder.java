package app.model;

import app.scope.ScopeContext;
import kotlin.coroutines.Continuation;

/**
 * The handler of a collected value: called with the value and the state snapshot, it gives the change.
 */
public interface Decoder {
    Object decode(Object value, ScopeContext state, Continuation continuation);
}
