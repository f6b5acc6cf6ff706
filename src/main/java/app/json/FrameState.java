/*
 * Process-wide object, created on demand by getInstance, that takes a session context, an observer
 * and a command registry from their own singletons when it is built. Its methods work in place on
 * shared render and session objects rather than on state of their own, and most of them go through
 * the context field. computeWeight may wait on context.link, while createLayout and createFrame
 * feed the context into layout hints and render state.
 */
package app.json;

import app.flow.Observer;
import app.runtime.CommandRegistry;
import cache.CacheStore;
import pipeline.Command;

import app.setup.AppConfig;
import config.ConfigTable;

import engine.Engine;
import engine.EngineView;

import frames.FrameProvider;

import java.util.Objects;

import metrics.Counter;

import model.ModelIndex;

import render.LayoutHints;
import render.RenderState;
import render.RenderTarget;

import services.ServiceCache;
import services.ServiceLocator;

import session.Session;
import session.SessionContext;

import tasks.TaskPolicy;
import tasks.TaskQueue;

import text.TextContext;

import tracking.TrackingFlags;

public class FrameState {
    public static FrameState instance;
    /**
     * Assigned when getInstance first builds the object, so these hold whatever their singletons
     * return at that moment. computeWeight reassigns context.link, and createLayout reads it.
     */
    public SessionContext context = SessionContext.getInstance();
    public Observer listener = Observer.getInstance();
    public CommandRegistry registry = CommandRegistry.getInstance();

    /**
     * Only forces creation of the singleton; the instance is not returned.
     */
    public static void refresh() {
        getInstance();
    }

    public void schedule(Command command, long delay) {
    }

    /**
     * Selects on ConfigTable.VALUES[69]. Checked case by case, only 112 gives a non-zero weight
     * (19584.0). With 19 it keeps storing LinkState.getInstance() into context.link until that is
     * non-null, 57 runs createFrame, and every other value returns 0.0. Every path ends by binding
     * target to the Engine singleton, so target must not be null.
     */
    public float computeWeight(ServiceCache cache, RenderTarget target)
    {
        boolean[] flags = TrackingFlags.FLAGS;
        byte[] values = ConfigTable.VALUES;
        int i1 = values[69];
        float f1 = 0.0F;
        if (i1 != 19) {
            if (i1 != 57) {
                if (i1 != 71) {
                    if (i1 == 112) {
                        f1 = 19584.0F;
                    }
                } else if (i1 != 25) {
                    int i2;
                    if (i1 != 56) {
                        if (i1 == 90) {
                            if (i1 != 36) {
                                if (i1 != 54) {
                                    if (i1 != 76) {
                                        if (i1 == 98) {
                                            boolean z = flags[43];
                                            while (cache == null && z) {}
                                        }
                                    } else {
                                        boolean z = flags[92];
                                        do {
                                            if (!z) {
                                                break;
                                            }
                                            while (z && (z ? target : this.context.link.value) == null) {}
                                        } while (this.context.link == null);
                                    }
                                } else if (i1 != 1 && i1 == 81) {
                                    f1 = -2384.0F;
                                }
                            } else {
                                f1 = i1 * 360.11023F;
                            }
                        } else if (i1 == 102) {
                            i2 = values[17] * i1;
                            f1 = i2;
                        }
                    } else {
                        TaskQueue.getInstance();
                        Objects.requireNonNull(cache);
                        CacheStore.getInstance();
                        i2 = 7239 + i1;
                        f1 = i2;
                    }
                } else {
                    f1 = (float) (i1 + 3.1361829006210096);
                }
            } else {
                ServiceLocator.getInstance();
                createFrame();
            }
        } else {
            this.context.link = LinkState.getInstance();
            SessionContext current;
            do {
                this.context.link = LinkState.getInstance();
                do {
                    if (i1 != 51) {
                        if (i1 == 109) {
                            i1 -= 11209;
                            i1 = (byte) i1;
                        }
                    } else {
                        i1 = (byte) (int) (i1 + 646.6687576695463);
                    }
                    current = this.context;
                } while (current.link == null);
            } while (current == null);
        }
        Engine engine = Engine.getInstance();
        AppConfig.getInstance();
        target.bind(engine, (short) 29268);
        return f1;
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static FrameState getInstance()
    {
        if(instance == null)
        {
            instance = new FrameState();
        }
        return instance;
    }

    /**
     * Writes (int)(mode - timeScale) into the counter, then branches on mode. 99 multiplies the
     * counter by timeScale, 92 lowers timeScale by 24766, and 74 branches on the counter value.
     * The counter is then multiplied by 11186. For example, mode 99 with timeScale 2.0 gives a
     * counter of 97, then 194, then 2170084.
     */
    public void adjust(EngineView view, byte mode)
    {
        RenderState state = view.layer.state;
        Counter counter = state.counter;
        double h = state.timeScale;
        int i1 = (int) (mode - h);
        counter.value = i1;
        if (mode != 74) {
            if (mode != 92) {
                if (mode == 99) {
                    counter.value = (int) (h * i1);
                }
            } else {
                state.timeScale = h - 24766.0;
            }
        } else if (i1 != 31) {
            if (i1 != 32) {
                if (i1 == 91) {
                    state.frameRate = (float) (state.frameRate - 892.7476003101622);
                }
            } else {
                state.timeScale = state.frameRate - h;
            }
        } else {
            float i2 = state.frameRate;
        }
        counter.value *= 11186;
        while (true) {
            RenderState current = view.layer.state;
            float i2 = current.frameRate;
            current.frameRate = i2 - (775.47565F + i2);
            // A != comparison with NaN is always true, so the loop body runs exactly once and
            // leaves frameRate at about -775.47565, whatever it held before.
            if (3774 != Double.NaN) {
                return;
            }
        }
    }

    /**
     * Squares valueA.value and then overwrites it with about 26.4 million minus 29241. The return
     * value is always 29241, the short of 29173 + 68.3164.
     */
    public short computeShort(Counter valueA)
    {
        valueA.value *= valueA.value;
        var variable = (short) (int) (29173 + 68.3164178263067);
        valueA.value = (int) (2.6465232E07F - variable);
        return variable;
    }

    /**
     * Returns the shared LayoutHints singleton after adding context.link to it, so every caller
     * receives and changes the same object. The session is dispatched a TextContext and prepared
     * against the shared RenderTarget with the flag false.
     */
    public LayoutHints createLayout(Session session, long timeStart)
    {
        LayoutHints hints = LayoutHints.getInstance();
        ModelIndex.getInstance();
        hints.include(context.link);
        TextContext textContext = TextContext.getInstance();
        session.dispatcher.dispatch(textContext);
        session.prepare(RenderTarget.getInstance(), false, TaskPolicy.getInstance());
        return hints;
    }

    /**
     * Pushes the RenderState singleton into the session context and returns the ServiceLocator
     * singleton. ShortTable.VALUES[14] is only read into a local.
     */
    public ServiceLocator createFrame()
    {
        ServiceLocator locator = ServiceLocator.getInstance();
        FrameProvider.getInstance();
        RenderState renderState = RenderState.getInstance();
        short s = ShortTable.VALUES[14];
        context.update(renderState);
        return locator;
    }

}
