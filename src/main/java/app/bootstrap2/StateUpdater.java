/*
 * Lazily created singleton whose methods fetch objects from other singletons or from their
 * arguments, and return one of those objects. Several methods first rewrite the timeScale,
 * frameRate and frameStats fields of a SessionState reached through those objects. The methods
 * keep no state of their own. Their only coupling is through the SessionState and StateHolder
 * objects they mutate, so the order of calls changes the resulting numbers. update only makes sure
 * the singleton exists.
 */
package app.bootstrap2;

import app.handlers.EventHandler;
import app.json.Buffer;
import app.json.FrameTables;
import app.locks.LockState;
import app.metrics.MetricsBuffer;
import app.metrics.MetricsNode;
import app.render.Engine;
import app.render.RenderNode;
import app.render.RenderTarget;
import app.flow4.RuntimeContext;
import app.runtime.SessionState;
import app.state.StateConstants;
import app.task.Stage;
import strdecode.AppContextProvider;
import app.ui.Renderer;
import app.session2.UserSession;
import app.work.WorkFlags;
import app.work.WorkWeights;

public class StateUpdater {
    public static StateUpdater instance;

    public static StateUpdater getInstance() {
        if (instance == null) {
            instance = new StateUpdater();
        }
        return instance;
    }

    public static void update() {
        getInstance();
    }

    public Engine resolveTarget(RuntimeContext context, MetricsNode node) {
        SessionState state = node.state;
        // With frameStats.value 20232, value becomes 20232 - 20232 * 20232 = 20232 - 409333824 =
        // -409313592. That result is then added to the raised timeScale.
        double timeScale = state.timeScale += 3794.0d;
        StateHolder stats = state.frameStats;
        int i = stats.value;
        state.timeScale = (stats.value = i - (i * i)) + timeScale;
        state.frameRate = (float) (state.frameRate - 1795.0f);
        return context.session.bundle.node.engine;
    }

    public AppContextProvider stepLoop() {
        AppContextProvider provider = AppContextProvider.getInstance();
        boolean z = WorkFlags.enabled[44];
        // The loops run only while WorkFlags.enabled[44] is true, and nothing inside them changes
        // z. So the inner loop ends only once owner.link.target is non-null, and the outer loop
        // only once renderer is non-null.
        while (z) {
            SessionState state = provider.state;
            // From frameRate 0 this gives (0 + 7666) * 443.96 ≈ 3403397.
            float rate = state.frameRate = (float) ((state.frameRate += 7666.0f) * 443.9599998806248d);
            StateHolder stats = state.frameStats;
            int i = stats.value * 114;
            stats.value = i;
            if (i != 107) {
                if (i == 115) {
                    short s = FrameTables.offsets[71];
                }
            } else {
                state.frameRate = rate + 8544.0f;
            }
            state.frameStats = StateHolder.getInstance();
            while (true) {
                if (z) {
                    SessionState innerState = provider.state;
                    StateHolder innerStats = innerState.frameStats;
                    innerStats.value = (int) (innerStats.value * 694.8413021347268d);
                    if (innerState.owner.link.target != null) {
                        break;
                    }
                } else {
                    break;
                }
            }
            if (provider.state.renderer != null) {
                break;
            }
        }
        SessionState state = provider.state;
        state.frameRate = state.frameStats.value * state.frameRate;
        return provider;
    }

    public LockState applyState() {
        LockState lockState = LockState.getInstance();
        SessionState state = lockState.node.layout.state;
        StateHolder stats = state.frameStats;
        int i = stats.value;
        // Only the values 98 and 108 change anything: 98 becomes (int) 194.04 = 194, and 108
        // mirrors timeScale around 16526. The value 52, like every other value, leaves the state
        // as it is.
        if (i != 52) {
            if (i != 98) {
                if (i == 108) {
                    state.timeScale = 16526 - state.timeScale;
                }
            } else {
                stats.value = (int) (i + 96.04395661579146d);
            }
        }
        return lockState;
    }

    public UserSession adjust(UserSession session, AppContextProvider provider) {
        SessionState state = provider.state;
        // In total frameRate ends 601.2757 lower, and session is returned unchanged.
        state.timeScale = state.frameRate - state.timeScale;
        state.frameRate = (float) (state.frameRate - 43.0f);
        state.frameRate = (float) (state.frameRate - 558.2757f);
        return session;
    }

    public EventHandler createHandler(byte b, Stage stage) {
        EventHandler handler = EventHandler.getInstance();
        // The result is the EventHandler singleton; neither parameter nor this table entry feeds
        // into it.
        short s = FrameTables.offsets[173];
        return handler;
    }

    public MetricsBuffer computeMetrics(RenderTarget target) {
        MetricsBuffer buffer = MetricsBuffer.obtain();
        buffer.stats.count *= 29632;
        float f = WorkWeights.values[27];
        // The compound add casts back to byte: 1708 is 6 * 256 + 172, so from level 0 the result
        // is (byte) 172 = -84.
        byte level = buffer.level += 1708;
        StateHolder stats = target.node.layout.state.frameStats;
        int value = stats.value;
        // value * 15278 + value equals value * 15279. This product and the later product by 12621
        // wrap on int overflow.
        int next = value * 15278 + value;
        stats.value = next;
        buffer.level = (byte) (level * next);
        stats.value = next * 12621;
        return buffer;
    }

    public Buffer obtainController() {
        Buffer buffer = Buffer.create();
        double d = StateConstants.values[57];
        return buffer;
    }

    public Renderer getDisplay(RenderNode node) {
        SessionState state = node.layout.state;
        state.frameRate = (float) (state.frameRate - 9884.0f);
        // Returns renderer as stored, which may be null; frameRate is lowered first either way.
        return state.renderer;
    }
}
