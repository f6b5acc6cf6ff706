/*
 * Wraps a Router.Handler2 predicate given at construction, and createHandler returns it unchanged
 * without reading its byte arguments. The static fields are shared by all FetchState objects and
 * start as null or zero until assigned. track hands its argument straight back.
 */
package app.fetch;

import app.bootstrap.SettingsHolder;
import app.core2.Engine;
import app.flow.Driver;
import app.flow.Tracker;
import app.flow4.RuntimeContext;
import app.runtime.Executor;
import app.runtime.Router;

public class FetchState {
    public static Tracker tracker;
    public static byte noiseByte;
    public static byte otherByte;
    public static long noiseLong;
    public static double noiseDouble;
    public static Executor executor;
    public static RuntimeContext runtimeContext;
    public static Engine engine;
    public static Driver driver;
    public static Tracker trackResult;
    public static SettingsHolder settingsHolder;
    /**
     * Final, so the predicate a FetchState gives out stays the one passed to its constructor.
     */
    public final Router.Handler2 predicate;

    public FetchState(Router.Handler2 predicate) {
        this.predicate = predicate;
    }

    public Router.Handler2 createHandler(byte a, byte b) {
        return predicate;
    }

    public static Tracker track(Tracker source) {
        return source;
    }
}
