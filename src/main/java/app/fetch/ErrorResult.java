/*
 * A function that turns the current TextHolder state into an Outcome carrying the exception
 * captured at construction. FetchJob builds one whenever its request throws an Exception and
 * passes it to the state source's apply. invoke casts its argument and calls wrapError. It then
 * refreshes several singletons into static fields and adjusts the StateController session.
 * wrapError checks the view for null only after changing SessionState and Store values, so those
 * changes remain even when the check throws.
 */
package app.fetch;

import app.bootstrap.StateController;
import app.flow2.FlowConfig;
import app.flow2.RenderStep;
import app.core.Dispatcher;
import core.Outcome;
import event.BufferPool;
import json.Engine;
import app.json.TextHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import reflection.LambdaBase;
import app.runtime.FrameProcessor;
import app.runtime.SessionState;
import app.bootstrap2.StateHolder;
import app.flow4.RuntimeContext;
import app.flow4.Store;
import app.task.CharsetLookup;
import tracking.Tracker;

/**
 * Replaces the state with an outcome carrying the caught exception.
 */
public final class ErrorResult extends LambdaBase implements Function1 {
    /**
     * The exception caught by FetchJob; it is stored as given and placed in every Outcome this
     * instance creates.
     */
    public final Exception error;
    public static Dispatcher holder1;
    public static RenderStep holder2;
    public static RuntimeContext holder3;
    public static FrameProcessor holder4;
    public static Tracker holder6;
    public static SessionState holder5;

    public ErrorResult(Exception error) {
        super(1);
        this.error = error;
    }

    public final Outcome wrapError(TextHolder view, long seed, int index, byte tag) {
        final String label = CharsetLookup.decode("");
                        ErrorResult.holder3 = RuntimeContext.getInstance();
                                    ErrorResult.holder4 = FrameProcessor.getInstance();
                                    final SessionState session = SessionState.getInstance();
                                    ErrorResult.holder5 = session;
                                    final Store store = Store.getInstance();
                                    // Adds a fixed offset to the session weight and keeps the new
                                    // weight, which scales the Store session's position on the
                                    // next steps.
                                    final float weight = session.weight = (float) (session.weight + 449.87573750531897);
                                    session.position -= (double) 52;
                                    final SessionState storeSession = store.root.module.section.session;
                                    final float storeWeight = storeSession.weight;
                                    storeSession.position = weight * storeWeight;
                                    final StateHolder state = session.state;
                                    // The sum is computed in double and truncated toward zero, so
                                    // a value of 10 becomes (int) 644.747 = 644.
                                    state.value = (int) (state.value + 634.7470109754668);
                                    final double position = session.position;
                                    // For a finite position this sets it to zero; the next line
                                    // then overwrites it with the Store session's position minus
                                    // the Store session's weight.
                                    session.position = position - position;
                                    session.position = storeSession.position - storeWeight;
                Intrinsics.checkNotNullParameter(view, label);
   final Outcome outcome = new Outcome(this.error);
                    ErrorResult.holder6 = Tracker.getInstance();
                                    Engine.run();
                                    FlowConfig.getInstance();
        return outcome;
    }

    @Override
    public Object invoke(Object p1) {
        // Fixed seed, index and tag are passed; p1 must be a TextHolder, or the cast throws
        // ClassCastException.
        final Outcome result = wrapError((TextHolder) p1, 8932277775087900028L, 155, (byte) 60);
        ErrorResult.holder1 = BufferPool.dispatcher();
                                                                                            ErrorResult.holder2 = RenderStep.getInstance();
                                                                                            ErrorResult.holder3 = RuntimeContext.getInstance();
                                                                                            final SessionState session = StateController.getInstance().session;
                                                                                            final float weight = session.weight;
                                                                                            // For a finite weight this resets it to zero; the
                                                                                            // weight then becomes 25768 plus that zero.
                                                                                            final float cleared = session.weight = weight - weight;
                                                                                            final StateHolder state = session.state;
                                                                                            final int value = state.value -= 22011;
                                                                                            session.weight = 25768 + cleared;
                                                                                            // Subtracting 22011 and then adding 23054 leaves a
                                                                                            // net change of +1043, so 0 becomes -22011 and then
                                                                                            // 1043.
                                                                                            state.value = value + 23054;
        return result;
    }
}
