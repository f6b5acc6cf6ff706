/*
 * Continuation for PageLoadStep.emitValue. On resumption it saves the result in data and sets the
 * sign bit of label as a resume flag, keeping the lower label bits. It then calls emitValue again
 * with itself.
 */
package app.bootstrap2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final PageLoadStep owner;
    public Object scratchA;
    public Object scratchB;
    public Object scratchC;
    public Object scratchD;
    public Object scratchE;
    public Object scratchF;

    public ResumeContinuation(PageLoadStep step, Continuation continuation) {
        super(continuation);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitValue(null, this, 352, 0.97243524f);
    }
}
