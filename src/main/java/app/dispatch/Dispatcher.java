package app.dispatch;

import app.fetch.QueueMode;
import app.flow2.FetchBlock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class Dispatcher {
    // Runs block for each value of flow as the policy says: a new value cancels the running block,
    // or blocks run side by side, or one after another.
    public static Flow wrap(Flow flow, QueueMode policy, FetchBlock block, boolean flag, float f, byte b) {
        Function2<Object, Continuation<? super Flow<Object>>, Object> single =
                (value, continuation) -> FlowKt.map(FlowKt.flowOf(value), block);
        switch (policy) {
            case CANCEL_PREVIOUS:
                return FlowKt.flatMapLatest(flow, single);
            case UNORDERED:
                return FlowKt.flatMapMerge(flow, Integer.MAX_VALUE, single);
            default:
                return FlowKt.flatMapConcat(flow, single);
        }
    }
}
