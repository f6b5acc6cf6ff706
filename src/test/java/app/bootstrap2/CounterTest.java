/*
 * Runs four threads against a Counter that starts at 5. On each of 1000 loops, a thread increments
 * twice and decrements once, so any lost update shows in the final count.
 */
package app.bootstrap2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CounterTest {
    @Test
    public void countsUpAndDownAtomically() throws Exception {
        Counter counter = new Counter(5);
        Thread[] threads = new Thread[4];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                for (int n = 0; n < 1000; n++) {
                    counter.increment('\0', 0, 0F);
                    counter.decrement('\0', false, 0L);
                    counter.increment('\0', 0, 0F);
                }
            });
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        // 5 + 4 threads × 1000 loops × (2 − 1) = 4005, and decrement returns the new value, 4004.
        assertEquals(4005, counter.getCount(false, '\0'));
        assertEquals(4004, counter.decrement('\0', false, 0L));
    }
}
