package app.bootstrap;

import app.json.FrameSource;
import app.task.ContextElement;
import kotlin.Pair;

public class WrapperFactory {
    // Pairs a change with the source that produced it, for the state machine's channel.
    public static Pair<ContextElement, FrameSource> wrap(ContextElement change, FrameSource source) {
        return new Pair<>(change, source);
    }
}
