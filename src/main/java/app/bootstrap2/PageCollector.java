/*
 * Flow collector that forwards each emitted ContextElement to the SessionManager's store channel,
 * after wrapping it with the FrameSource this collector was built with. emit casts the element and
 * delegates to collectValue, which sends through the channel. collectValue passes the channel's
 * suspension marker back, so the collecting coroutine pauses until the send completes. Both
 * methods also refresh shared singletons and rewrite the static fields, which all collectors
 * share.
 */
package app.bootstrap2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.channels.SendChannel;

import app.core.Dispatcher;
import app.json.FrameSource;
import app.bootstrap.WrapperFactory;
import app.runtime.RuntimeMonitor;
import app.flow4.Store;
import app.runtime.ConfigLoader;
import app.runtime.SessionState;
import app.state.StateExecutor;
import app.task.ContextElement;
import app.work.WorkQueue;

public final class PageCollector implements FlowCollector {
    public final FrameSource controller;
    public final SessionManager outer;
    public static ConfigLoader instance;
    public static StateExecutor executor;
    public static short scratchShort;
    public static Dispatcher dispatcher;
    public static byte scratchByte;

    public PageCollector(SessionManager outer, FrameSource controller) {
        this.outer = outer;
        this.controller = controller;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any emitted value that is not a ContextElement.
        Object result = collectValue((ContextElement) obj, continuation, false, (byte) 42);
        instance = ConfigLoader.getInstance();
        executor = StateExecutor.getInstance();
        WorkQueue.drain();
        RuntimeMonitor.poll();
        return result;
    }

    public final Object collectValue(ContextElement element, Continuation continuation, boolean z, byte b) {
        SendChannel store = SessionManager.getStore(this.outer);
        executor = StateExecutor.getInstance();
        // 14640 + 17261 = 31901 still fits in a short, so no wrap occurs.
        scratchShort = (short) ((scratchShort = (short) 14640) + 17261);
        Object sent = store.send(WrapperFactory.wrap(element, this.controller), continuation);
        dispatcher = Dispatcher.getInstance();
        ConfigLoader.getInstance();
        SessionState state = Store.getInstance().bundle.node.layout.state;
        state.timeScale = (state.timeScale -= (double) 97) + 20573;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        executor = StateExecutor.getInstance();
        byte seed = (byte) 23;
        scratchByte = seed;
        scratchByte = (byte) (seed * (byte) (seed + 3));
        // send returns COROUTINE_SUSPENDED when it must wait, and passing that up lets the
        // coroutine resume later; otherwise Unit reports that the element was delivered.
        if (sent == suspended) {
            return sent;
        }
        return Unit.INSTANCE;
    }
}
