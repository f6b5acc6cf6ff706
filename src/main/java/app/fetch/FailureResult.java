/*
 * A function FetchJob uses when the server answers with any status other than 200. Applied to the
 * current TextHolder state, it returns an Outcome wrapping a RuntimeException whose message comes
 * from StringDecoder. It captures nothing per request, so one shared INSTANCE serves every call.
 * failure shifts ModuleHost session values before building the exception. invoke casts its
 * argument, calls failure, and then rewrites the same session's state value and weight.
 */
package app.fetch;

import strdecode.StringDecoder;
import core.Outcome;
import event.Command;
import flow.Module;
import flow.ModuleHost;
import app.json.TextHolder;
import model.Scheduler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import reflection.LambdaBase;
import app.runtime.ConfigLoader;
import app.runtime.Executor;
import app.runtime.SessionState;
import app.bootstrap2.StateHolder;
import app.bootstrap2.StateUpdater;
import app.task.Batch;

/**
 * Replaces the state with a failure outcome for a non-OK response.
 */
public final class FailureResult extends LambdaBase implements Function1 {
    public static ModuleHost holder1;
    public static Executor holder2;
    public static ConfigLoader holder3;
    public static Batch holder4;
    public static ModuleHost holder5;
    public static Command holder6;
    /**
     * Shared by all callers because the class holds no per-request data; FetchJob passes it
     * directly to apply.
     */
    public static final FailureResult INSTANCE = new FailureResult();

    public FailureResult() {
        super(1);
    }

  public final Outcome failure(TextHolder view, char code) {
  final String label = StringDecoder.decode(-3262027664667L);
                    FailureResult.holder3 = ConfigLoader.getInstance();
                                    FailureResult.holder4 = Batch.getInstance();
                                    Scheduler.run();
                // A null view throws here, after the config loader, batch and scheduler calls
                // above have already run.
                Intrinsics.checkNotNullParameter(view, label);
      final ModuleHost host = ModuleHost.getInstance();
                final SessionState session = host.module.section.session;
                final double position = session.position + 10704;
                session.position = position;
                final float weight = session.weight;
                final float scaled = (395.91687F + weight) * weight;
                session.weight = scaled;
                final float product = session.weight = scaled * (float) (scaled - 989.3972133895124);
                final StateHolder state = session.state;
                // The increment happens before the comparison. A value of -5000 becomes 9407 and
                // takes the first branch, doubling position. A value of 0 becomes 14407 and
                // instead replaces state.value with position times 32360.
                if ((state.value += 14407) <= 9768) {
                    session.position = position + position;
                    session.weight = product - 15844;
                } else {
                    state.value = (int) (position * (short) 32360);
                }
                // Runs after either branch, so the weight always ends as position minus whatever
                // weight that branch left.
                session.weight = (float) (session.position - session.weight);
                FailureResult.holder5 = host;
   final String message = StringDecoder.decode(-3326452174107L);
                FailureResult.holder2 = Executor.getInstance();
   // The exception is created but not thrown; it only travels inside the returned Outcome.
   final RuntimeException error = new RuntimeException(message);
                final SessionState hostSession = FailureResult.holder5.module.section.session;
                final double hostPosition = hostSession.position;
                hostSession.position = hostPosition + hostPosition;
                final Outcome outcome = new Outcome(error);
    FailureResult.holder6 = Command.getInstance();
                    ContextElement.run();
        return outcome;
    }

    @Override
    public Object invoke(Object p1) {
        final Outcome result = failure((TextHolder) p1, 'm');
        FailureResult.holder1 = ModuleHost.getInstance();
                                                                    FailureResult.holder2 = Executor.getInstance();
                                                                    final Module module = FailureResult.holder1.module;
                                                                    final SessionState session = module.section.session;
                                                                    final StateHolder state = session.state;
                                                                    state.value *= 116;
                                                                    final double position = session.position;
                                                                    // Position minus itself is 0 for finite values, so
                                                                    // state.value becomes 0. Weight becomes 445.02002
                                                                    // when the old weight is finite. The next line sets
                                                                    // state.value to 0 * 7 - 17802 = -17802.
                                                                    final int value = (int) (position - position);
                                                                    state.value = value;
                                                                    session.weight = (session.weight = value * session.weight) + 445.02002F;
                                                                    state.value = (state.value = value * (int) (value + 7.272208221801413)) - 17802;
        final StateUpdater updater = module.links.target.updater;
        return result;
    }
}
