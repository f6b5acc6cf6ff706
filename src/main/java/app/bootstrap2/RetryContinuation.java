/*
 * Continuation for SessionManager.processSuspend, which creates it around its caller's
 * continuation and stores the manager in owner before joining a job. On resumption it keeps the
 * result in input, sets the sign bit of label and re-enters processSuspend with itself.
 * processSuspend then clears the bit and continues at the saved label.
 */
package app.bootstrap2;

import app.locks.LockManager;
import app.flow4.RuntimeContext;
import app.session2.UserSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public static LockManager lockManager;
    public static UserSession userSession;
    public Object input;
    public Object owner;
    public int label;
    public final SessionManager manager;

    public RetryContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.manager.processSuspend(null, this, 507, 275);
        lockManager = LockManager.create();
        userSession = UserSession.getInstance();
        RuntimeContext.getInstance();
        return result;
    }
}
