/*
 * Counter whose methods atomically add one to, subtract one from or read an AtomicInteger and
 * return the resulting value. Each call also fetches a shared singleton and writes a public static
 * scratch field, and every Counter instance shares those fields. The method parameters are never
 * read.
 */
package app.bootstrap2;

import java.util.concurrent.atomic.AtomicInteger;

import app.config.ConfigState;
import app.flow4.RuntimeContext;
import app.state.StateExecutor;

public final class Counter {
    public static ConfigState scratchState;
    public static byte scratchByte;
    private final AtomicInteger counter;

    public Counter(int i) {
        this.counter = new AtomicInteger(i);
    }

    public final int increment(char c, int i, float f) {
        // incrementAndGet returns the updated value, so new Counter(0) yields 1 on its first call
        // here.
        int count = this.counter.incrementAndGet();
        RuntimeContext.getInstance();
        scratchByte = (byte) 34;
        return count;
    }

    public final int decrement(char c, boolean z, long j) {
        int count = this.counter.decrementAndGet();
        scratchState = ConfigState.create();
        StateExecutor.getInstance();
        return count;
    }

    public final int getCount(boolean z, char c) {
        int count = this.counter.get();
        scratchState = ConfigState.create();
        StateExecutor.getInstance();
        return count;
    }
}
