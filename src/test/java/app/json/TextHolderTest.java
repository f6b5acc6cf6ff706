/*
 * Checks that a TextHolder equals another holder with the same text and nothing else, hashes
 * exactly as its text, returns that text from getUrl, and rejects a null text both in create and
 * in the constructor.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TextHolderTest {
    @Test
    public void equalByTextWithTheTextsHash() {
        TextHolder holder = new TextHolder("http://127.0.0.1/");
        assertEquals(holder, holder.create("http://127.0.0.1/", false, '\0'));
        assertNotEquals(holder, new TextHolder("http://localhost/"));
        // A plain String with the same text is still unequal, so equality needs a TextHolder and
        // not just matching text.
        assertNotEquals(holder, "http://127.0.0.1/");
        assertEquals("http://127.0.0.1/".hashCode(), holder.hashCode());
        assertEquals("http://127.0.0.1/", holder.getUrl(0, (short) 0, (short) 0));
    }

    @Test
    public void createChecksItsArgument() {
        TextHolder holder = new TextHolder("a");
        // Both ways of building a holder refuse null up front with a NullPointerException.
        assertThrows(NullPointerException.class, () -> holder.create(null, false, '\0'));
        assertThrows(NullPointerException.class, () -> new TextHolder(null));
    }
}
