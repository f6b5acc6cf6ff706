package app.flow;

import app.json.FrameSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Base of the state-machine pieces that take actions: it keeps the actions that handle receives
 * and openSource gives them as a flow.
 */
public abstract class FlowBase<InputState, S, A> extends FrameSource {
    private final Channel<Object> actions = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

    @Override
    public Object handle(Object action, Continuation continuation, char c, int i) {
        return actions.send(action, continuation);
    }

    public Flow openSource(byte mode) {
        return FlowKt.receiveAsFlow(actions);
    }
}
