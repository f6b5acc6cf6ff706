/*
 * Checks that GuardedPredicate holds only when both the inner FetchState predicate and the handler
 * hold, and that it asks the handler only after the inner check passes. It also checks that
 * MappedState applies its mapper.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class GuardedPredicateTest {
    @Test
    public void holdsWhenTheInnerPredicateAndTheHandlerHoldAndAsksTheHandlerOnlyAfterTheInnerOne() {
        List<Object> asked = new ArrayList<>();
        Function1<Object, Object> handler = value -> {
            asked.add(value);
            return ((Integer) value) % 2 == 0;
        };
        GuardedPredicate guarded = new GuardedPredicate(new FetchState(value -> ((Integer) value) > 2), handler);
        assertTrue(guarded.test(4));
        assertFalse(guarded.test(5));
        assertFalse(guarded.test(2));
        // 4 passes both checks; 5 passes the inner check but is odd; 2 fails the inner check, so
        // the handler only ever saw 4 and 5.
        assertEquals(List.of(4, 5), asked);
    }

    @Test
    public void mappedStateAppliesItsMapper() {
        MappedState<Integer, String> mapped = new MappedState<>(state -> "page " + state);
        // The mapper turns state 3 into "page 3".
        assertEquals("page 3", mapped.apply(3, (short) 0));
    }
}
