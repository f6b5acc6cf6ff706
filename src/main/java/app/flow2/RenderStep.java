/*
 * Executor subclass kept as a lazily created singleton, which FlowCollector registers with the
 * bundle registry after collection. Each of its three methods fetches a singleton and loops over
 * session state until a stop condition is met. buildStore feeds a high frame rate into the time
 * scale, updateConfig scales the state value and frame rate, and buildContext syncs the user
 * session. Each method then applies one final adjustment and returns the singleton.
 */
package app.flow2;

import app.bootstrap.ConfigResolver;
import app.bootstrap2.StateHolder;
import app.bootstrap2.StateUpdater;
import app.flow4.Controller;
import app.flow4.RuntimeContext;
import app.flow4.Store;
import app.json.Lookup;
import app.runtime.ConfigLoader;
import app.runtime.Executor;
import app.runtime.SessionState;
import app.setup.Flags;
import app.setup.ScaleTable;
import app.source.LockManager;
import strdecode.AppContextProvider;

public class RenderStep extends Executor {
    public static RenderStep instance2;

    public Store buildStore() {
        Store responseBuffer = Store.getInstance();
        // The body runs at least once; the loop ends by break once the frame rate is at most
        // 863.02423, or after any pass that finds a non-null view.
        do {
            SessionState fastTv3;

            float maxMemory = 863.02423F;
            fastTv3 = responseBuffer.descriptor.scene.context.session;
            float totalMemory = fastTv3.frameRate;
            boolean memStatsCache = totalMemory > maxMemory;
            if (!memStatsCache) break;
            // Accumulates the frame rate into the time scale, e.g. frame rate 900 and time scale 1
            // give 901.
            fastTv3.timeScale = (totalMemory + fastTv3.timeScale);
            ConfigResolver.getInstance();
            Executor.getInstance();
            responseBuffer.descriptor.scene.context.monitor.tick();
            responseBuffer.descriptor.scene.context.session.advance();
        } while (responseBuffer.view == null);

        responseBuffer.descriptor.scene.context.session.timeScale -= 611.8514974966124;
        return responseBuffer;
    }

    public static RenderStep getInstance2() {
        if (instance2 == null) {
            instance2 = new RenderStep();
        }
        return instance2;
    }

    public ConfigLoader updateConfig(Controller initialValue, AppContextProvider initialValueInput) {
        ConfigLoader current = ConfigLoader.getInstance();

        SessionState fastTv2;
        // Each pass multiplies the state value by 73 (value*72 + value, so 2 becomes 146) and the
        // frame rate by 288.32562; it repeats while the config's cState is null.
        do {
            StateUpdater stateUpdater = StateUpdater.getInstance();
            initialValue.stateHolder.value = stateUpdater;
            fastTv2 = initialValueInput.session;
            StateHolder state = fastTv2.state;
            int value = state.value;
            state.value = value * 72 + value;
            fastTv2.frameRate = fastTv2.frameRate * 288.32562F;
        } while (fastTv2.config.cState == null);
        // Doubles the frame rate once after the loop; the returned loader is the one fetched
        // before the loop.
        fastTv2.frameRate += fastTv2.frameRate;
        return current;
    }

    public RuntimeContext buildContext(AppContextProvider contents) {
        RuntimeContext factories = RuntimeContext.getInstance();
        boolean var21 = Flags.values[90];
        // var21 is never reassigned inside the loop, so when it starts true every pass takes the
        // innermost first branch; the loop ends only when the frame handle is non-null.
        while (var21) {
            contents.session.user.sync(factories.layout.overlay.node.handle, (short) 19094);
            LockManager.getInstance();
            if (var21) {
                if (var21) {
                    if (var21) {
                        float scale = ScaleTable.scaleFactors[33];
                    } else {
                        short entry = Lookup.values[107];
                    }
                } else {
                    factories.driver.channel.pulse();
                }
                StateHolder g1 = contents.session.state;
                // Adds the constant and truncates toward zero, e.g. 10 becomes 468.
                g1.value = (int) (g1.value + 458.3261266745507);
            }
            if (factories.layout.pane.core.frame.handle != null) {
                break;
            }
        }

        contents.session.frameRate -= 24074.0F;
        return factories;
    }
}
