package app.fetch;

import functions.PageProcessor;
import util.MiscUtil;
import pipeline.ContextElement;
import reflection.Intrinsics;

public final class MappedState<InputState, S> extends ContextElement<S> {
    private final PageProcessor<InputState, S> mapper;

    public MappedState(PageProcessor<? super InputState, ? extends S> mapper) {
        super(null);
        Intrinsics.checkNotNullParameter(mapper,
                MiscUtil.xorBytes(new byte[]{}, new byte[]{}));
        this.mapper = (PageProcessor<InputState, S>) mapper;
    }

    public final Object apply(Object value, short flag) {
        return this.mapper.process((InputState) value);
    }

    public final PageProcessor getMapper(char key) {
        return this.mapper;
    }
}
