package app.bootstrap2;

import h2.d_2;

public final class ResumeContinuation extends d_2 {
    public Object data;
    public int label;
    public final PageLoadStep owner;
    public Object scratchA;
    public Object scratchB;
    public Object scratchC;
    public Object scratchD;
    public Object scratchE;
    public Object scratchF;

    public ResumeContinuation(PageLoadStep step, f2.d_2 continuation) {
        super(continuation);
        this.owner = step;
    }

    @Override
    public final Object S(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitValue(null, this, 352, 0.97243524f);
    }
}
