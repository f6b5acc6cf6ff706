package app.fetch;

import kotlin.jvm.functions.Function1;
import util.MiscUtil;
import pipeline.ContextElement;
import kotlin.jvm.internal.Intrinsics;

public final class MappedState<InputState, S> extends ContextElement<S> {
    private final Function1<InputState, S> mapper;

    public MappedState(Function1<? super InputState, ? extends S> mapper) {
        super(null);
        Intrinsics.checkNotNullParameter(mapper,
                MiscUtil.xorBytes(new byte[]{}, new byte[]{}));
        this.mapper = (Function1<InputState, S>) mapper;
    }

    public final Object apply(Object value, short flag) {
        return this.mapper.invoke((InputState) value);
    }

    public final Function1 getMapper(char key) {
        return this.mapper;
    }
}
