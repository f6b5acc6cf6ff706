package app.fetch;

import app.bootstrap.SettingsHolder;
import app.core2.Engine;
import app.flow4.RuntimeContext;
import app.flow.Driver;
import app.flow.Tracker;
import kotlin.jvm.functions.Function1;
import app.task.CharsetLookup;
import util.MiscUtil;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.Executor;
import app.runtime.Router;
import strdecode.StringDecoder;

public final class GuardedPredicate implements Router.Handler2 {
    public final FetchState state;
    public final Function1 handler;

    @Override
    public final boolean test(Object it) {
        FetchState state = this.state;
        Function1 handler = this.handler;
        byte[] bs = {};
        FetchState.tracker = Tracker.getInstance();
        byte b3 = (byte) 124;
        FetchState.noiseByte = b3;
        FetchState.noiseByte = (byte) (b3 + (byte) (int) (b3 + 970.1665014043513));
        String stateLabel = MiscUtil.xorBytes(bs, new byte[]{});
        FetchState.executor = Executor.getInstance();
        FetchState.runtimeContext = RuntimeContext.getInstance();
        FetchState.engine = Engine.getInstance();
        Intrinsics.checkNotNullParameter(state, stateLabel);
        long l1 = 6848;
        FetchState.noiseLong = l1;
        FetchState.noiseLong = l1 * l1;
        String handlerLabel = CharsetLookup.decode("");
        FetchState.noiseLong += (long) 104;
        Intrinsics.checkNotNullParameter(handler, handlerLabel);
        FetchState.tracker = Tracker.getInstance();
        FetchState.driver = Driver.getInstance();
        FetchState.trackResult = FetchState.track(FetchState.tracker);
        String valueLabel = StringDecoder.decodeString(-3850438184219L);
        FetchState.settingsHolder = SettingsHolder.getInstance();
        FetchState.noiseLong -= (long) 23571;
        Intrinsics.checkNotNullParameter(it, valueLabel);
        FetchState.tracker = Tracker.getInstance();
        long previous = FetchState.noiseLong;
        FetchState.noiseLong = previous * previous;
        Router.Handler2 inner = state.createHandler((byte) 29, (byte) 22);
        FetchState.noiseDouble = 31.098810399212695;
        FetchState.noiseByte = (byte) (int) ((FetchState.noiseDouble = 28269 * 31.098810399212695)
                * (FetchState.noiseByte = (byte) 81));
        // Only consult the handler once the inner predicate accepts the value
        if (inner.test(it)) {
            Object result = handler.invoke(it);
            byte b4 = (byte) 38;
            FetchState.otherByte = b4;
            FetchState.otherByte = (byte) (b4 * (byte) (int) ((FetchState.noiseLong = 19885) * b4));
            if ((Boolean) result) {
                return true;
            }
        }
        return false;
    }

    public GuardedPredicate(FetchState state, Function1 handler) {
        this.state = state;
        this.handler = handler;
    }
}
