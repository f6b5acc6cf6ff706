/*
 * Holds a FrameSource.Predicate given at construction, and createAdapter returns it unchanged,
 * ignoring its byte arguments. The static fields are shared by every ViewBuilder and start as null
 * or zero until assigned.
 */
package app.flow3;

import app.bootstrap2.StateHolder;
import app.engine.Engine;
import app.flow2.FlowConfig;
import app.json.FrameSource;
import app.session2.UserSession;
import strdecode.AppContextProvider;

public class ViewBuilder {
    public static UserSession userSession;
    public static AppContextProvider contextProvider;
    public static StateHolder stateHolder;
    public static Engine engine;
    public static FlowConfig flowConfig;
    public static float factor;
    public static double offset;
    public static double weight;
    public static short counter;
    /**
     * Final, so the adapter keeps the same predicate for its lifetime.
     */
    public final FrameSource.Predicate predicate;

    public ViewBuilder(FrameSource.Predicate predicate) {
        this.predicate = predicate;
    }

    public FrameSource.Predicate createAdapter(byte a, byte b) {
        return predicate;
    }
}
