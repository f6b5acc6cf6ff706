/*
 * A function that, applied to the current TextHolder state, yields a TextToken built from the body
 * string it captured. FetchJob creates one for each 200 response and passes it to the state
 * source's apply. invoke casts its argument to TextHolder and delegates to render. Before building
 * the token, render refreshes several singletons into static fields and rescales SessionState
 * values. Those static fields are shared by every instance, so each call overwrites what the
 * previous call stored.
 */
package app.fetch;

import strdecode.AppContextProvider;
import event.BufferPool;
import app.json.TextHolder;
import app.session2.TextToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import reflection.LambdaBase;
import app.runtime.FrameProcessor;
import app.runtime.SessionState;
import settings.ConfigSource;
import app.bootstrap2.StateHolder;
import app.bootstrap2.StateUpdater;
import app.task.CharsetLookup;

/**
 * Replaces the state with a token holding the fetched body.
 */
public final class BodyResult extends LambdaBase implements Function1 {
    /**
     * Response text captured at construction; render wraps this same string in a new TextToken on
     * every call.
     */
    public final String body;
    public static ConfigSource holder1;
    public static StateUpdater holder2;
    public static StateHolder holder3;
    public static AppContextProvider holder4;
    public static long stamp;

    public BodyResult(String body) {
        super(1);
        this.body = body;
    }

   public final TextToken render(TextHolder view, int cycle, byte shift, boolean strict) {
  final String label = CharsetLookup.decode("");
         BodyResult.holder2 = StateUpdater.getInstance();
         BodyResult.holder3 = StateHolder.getInstance();
         final AppContextProvider provider = BodyResult.holder4 = AppContextProvider.getInstance();
         BufferPool.dispatcher();
         final SessionState session = provider.session;
         final double position = session.position -= 183.26722518842297;
         final float weight = session.weight;
         // For a weight small enough that float rounding does not matter, the old value cancels
         // out, leaving -24365, so the stored weight becomes -24365 * 78 = -1900470.
         session.weight = (session.weight = weight - ((long) 24365 + weight)) * 78;
         session.position = position * 104;
                 // Throws if view is null, but only after the session updates above have already
                 // been applied.
                 Intrinsics.checkNotNullParameter(view, label);
         final SessionState configSession = (BodyResult.holder1 = ConfigSource.getInstance()).module.section.session;
         final StateHolder state = configSession.state;
         // Scales by 53 and then squares, so a starting value of 2 becomes 106 and then 11236;
         // larger values wrap on int overflow.
         final int value = state.value * 53;
         state.value = value;
         state.value = value * value;
         final float step = (byte) 8;
         // Reduces to (16 - weight) * 1588, so a weight of 1 gives 23820.
         configSession.weight = (configSession.weight = (configSession.weight = step - configSession.weight) + step) * 1588;

   final String current = this.body;
      StateHolder.getInstance();
       final long stampValue = BodyResult.stamp = 24327;
          final SessionState contextSession = BodyResult.holder4.session;
          contextSession.weight = stampValue * contextSession.weight;
          return new TextToken(current);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be a TextHolder, or the cast throws ClassCastException before render runs.
        final TextToken result = render((TextHolder) p1, 544, (byte) 36, false);
        FrameProcessor.getInstance();
        BufferPool.dispatcher();
        return result;
    }
}
