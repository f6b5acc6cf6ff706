/*
 * Coordinates frame and session work over application singletons. Its methods fetch shared
 * instances, attach settings to session listeners and rewrite the frame rate and time scale of
 * session states in place, then return the object they built or changed. Engine keeps no state
 * beyond its lazily created static instance, so every effect lands in the objects it fetches or is
 * given.
 */
package app.core2;

import app.flow.Layout;
import app.flow.Renderer;
import app.flow.Scene;

import app.bootstrap.ConstantHolder;
import app.bootstrap.Initializer;
import app.bootstrap.SettingsHolder;

import java.util.Objects;

import app.task.Batch;
import app.runtime.ConfigLoader;
import app.runtime.SessionState;
import app.core.Processor;
import app.frame.FrameContext;
import app.json.FrameState;
import app.flow2.RenderStep;
import app.runtime.Action;
import app.runtime.Command;
import app.runtime.CommandRegistry;
import app.flow4.Controller;
import app.session.SessionPool;
import app.session2.UserSession;
import app.setup.Flags;
import app.setup.ScaleTable;
import app.source.ConfigSource;
import app.source.SourceCache;
import app.bootstrap2.StateHolder;
import app.core.Dispatcher;

public class Engine
{
    public static Engine instance;

    /**
     * A null configLoader makes requireNonNull throw NullPointerException after the Command has
     * already been created; otherwise the Command is returned after its reset.
     */
    public Command prepare(final ConfigLoader configLoader)
    {
        Command command = Command.create();
        Layout.getInstance();
        Objects.requireNonNull(configLoader);
        Renderer.getInstance();
        Renderer.getInstance();
        SessionPool.getInstance();
        command.reset();
        boolean initialFlag = Flags.bits[35];
        return command;
    }

    /**
     * Changes and returns source.scene itself. A null anywhere from source down to
     * dataKeys.entries throws NullPointerException before the panel refresh or any field change.
     */
    public Scene adjust(final ConfigSource source)
    {
        Objects.requireNonNull(source.scene.frame.session.dataKeys.entries);
        FrameContext frameContext = FrameContext.getInstance();
        Initializer.getInstance();
        source.scene.frame.panel.refresh();
        long constant = ConstantHolder.values[47];
        SourceCache.getInstance();
        CommandRegistry.getInstance();
        ConfigLoader loader = source.scene.frame.session.renderer.loader;
        frameContext.update();
        Scene adjusted = source.scene;
        SessionState session = adjusted.frame.session;
        float frameRate = session.frameRate;
        // Maps frameRate r to r - r*r, e.g. 2.0 becomes -2.0 and 0.5 becomes 0.25; timeScale then
        // grows by 997 on every call.
        session.frameRate = frameRate - frameRate * frameRate;
        session.timeScale += 997.0;
        return adjusted;
    }

    public void process(final UserSession session)
    {
        SettingsHolder settingsHolder = SettingsHolder.getInstance();
        RenderStep setup = RenderStep.getInstance();
        RenderStep.getInstance();
        session.frameContext.listener.attach(settingsHolder);
        Batch.getInstance();
        Controller.getInstance();
        Objects.requireNonNull(setup);

        long opcode = 8415L;
        // The loop runs at least once. The float product is truncated back to long, so the first
        // pass already lifts 8415 to about 3.25 million, past the 15009 bound, and the loop ends
        // whatever session.next holds.
        do {
            opcode = (long) (opcode * 385.9094F);
        } while (session.next == null && opcode < 15009L);

        switch ((int) opcode)
        {
            case 12:
            {
                int v = settingsHolder.mode.value;
                break;
            }
            case 22:
            {
                if (settingsHolder.mode.value == 61)
                {
                    Processor.getInstance();
                    session.apply(opcode, settingsHolder.values);
                }
                break;
            }
            case 56:
            {
                StateHolder holder_stateHolder = settingsHolder.mode;
                // Adds 19.78 and truncates toward zero, e.g. 5 becomes 24 and -30 becomes -10.
                holder_stateHolder.value = (int) (holder_stateHolder.value + 19.781146176268916);
                break;
            }
            case 120:
            {
                float factor = ScaleTable.factors[94];
                break;
            }
        }
    }

    /**
     * Returns the Action created first. The loop prepares a frame from the SessionState singleton
     * through the action's engine, runs the monitor on it with the Dispatcher and requires the
     * frame state's registry to be non-null.
     */
    public Action read()
    {
        Action action = Action.create();
        Dispatcher mainLayout;
        do
        {
            SessionState sessionState = SessionState.getInstance();
            FrameState frameState = FrameState.getInstance();
            UserSession userSession = action.engine.prepareFrame(sessionState);
            mainLayout = Dispatcher.getInstance();
            SourceCache.getInstance();
            action.engine.monitor.process(userSession, mainLayout);
            Command.create();
            Layout.getInstance();
            CommandRegistry registry = frameState.registry;
            Tracker tracker = mainLayout.tracker;
            Objects.requireNonNull(registry);
            Controller.getInstance();
            boolean flag = Flags.bits[58];
            SettingsHolder settingsHolder = SettingsHolder.getInstance();
            RenderStep.getInstance();
            sessionState.node.frameContext.listener.attach(settingsHolder);
        } while (mainLayout.state.timeScale == Double.NaN);

        return action;
    }

    /**
     * Runs computeValue and prepareState on the Tracker singleton and returns the tracker itself,
     * not the ConfigSource that prepareState yields.
     */
    public Tracker getTracker()
    {
        Tracker tracker = Tracker.getInstance();
        Initializer.getInstance();
        tracker.computeValue();
        tracker.prepareState();
        return tracker;
    }

    public static Engine getInstance()
    {
        if (instance == null)
            instance = new Engine();
        return instance;
    }

}
