package app.bootstrap2;

import a2.b0_2;

import z2.c0_2;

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

public final class PageCollector implements a3.j_2 {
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
    public Object n(Object obj, f2.d_2 continuation) {
        Object result = collectValue((ContextElement) obj, continuation, false, (byte) 42);
        instance = ConfigLoader.getInstance();
        executor = StateExecutor.getInstance();
        WorkQueue.drain();
        RuntimeMonitor.poll();
        return result;
    }

    public final Object collectValue(ContextElement element, f2.d_2 continuation, boolean z, byte b) {
        c0_2 store = SessionManager.getStore(this.outer);
        executor = StateExecutor.getInstance();
        scratchShort = (short) ((scratchShort = (short) 14640) + 17261);
        Object sent = store.p(WrapperFactory.wrap(element, this.controller), continuation);
        dispatcher = Dispatcher.getInstance();
        ConfigLoader.getInstance();
        SessionState state = Store.getInstance().bundle.node.layout.state;
        state.timeScale = (state.timeScale -= (double) 97) + 20573;
        Object suspended = g2.c_2.h();
        executor = StateExecutor.getInstance();
        byte seed = (byte) 23;
        scratchByte = seed;
        scratchByte = (byte) (seed * (byte) (seed + 3));
        if (sent == suspended) {
            return sent;
        }
        return b0_2.a;
    }
}
