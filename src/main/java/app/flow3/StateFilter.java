/*
 * Tests a value by asking its ViewBuilder for an adapter and passing the test on to it, after
 * checking that neither the builder nor the tested value is null. Each call also writes several
 * ViewBuilder static fields.
 */
package app.flow3;

import app.engine.Engine;
import app.flow2.FlowConfig;
import app.json.FrameSource;
import app.bootstrap2.StateHolder;
import app.task.CharsetLookup;
import app.session2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import strdecode.AppContextProvider;

public final class StateFilter implements FrameSource.Predicate {
    /**
     * Builder whose adapter performs the actual test; set once by the constructor.
     */
    public final ViewBuilder state;

    @Override
    public final boolean test(Object editText) {
        ViewBuilder builder = state;
        ViewBuilder.userSession = UserSession.getInstance();
        ViewBuilder.factor = 740.4985F;
        ViewBuilder.factor = 0.0F;
        // A null builder throws here, before the tested value is checked.
        Intrinsics.checkNotNullParameter(builder, CharsetLookup.lookup(""));
        ViewBuilder.contextProvider = AppContextProvider.provide();
        ViewBuilder.offset = 254.7950867916544;
        ViewBuilder.offset = 254.7950867916544 - 686.7279F;
        String message = CharsetLookup.lookup("");
        ViewBuilder.stateHolder = StateHolder.getInstance();
        ViewBuilder.offset = 334.2074926552181;
        ViewBuilder.offset = 334.2074926552181 - 17074;
        // A null tested value throws here, before any adapter is created.
        Intrinsics.checkNotNullParameter(editText, message);
        ViewBuilder.engine = Engine.getInstance();
        ViewBuilder.weight = 538.7243812967124;
        ViewBuilder.factor = (float) (ViewBuilder.factor * 538.7243812967124);
        ViewBuilder.flowConfig = FlowConfig.getInstance();
        ViewBuilder.counter = (short) (int) ((ViewBuilder.counter = (short) 7408) * 165.18846012861977);
        // A new adapter is requested with fixed byte arguments on every call, and its answer is
        // returned unchanged.
        boolean result = builder.createAdapter((byte) 37, (byte) 51).test(editText);
        ViewBuilder.counter = (short) ((ViewBuilder.counter = (short) 10567) + 5447);
        return result;
    }

    public StateFilter(ViewBuilder state) {
        this.state = state;
    }
}
