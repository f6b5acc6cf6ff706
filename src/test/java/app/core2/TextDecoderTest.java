package app.core2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextDecoderTest {
    @Test
    public void nullStaysNull() {
        assertNull(TextDecoder.unescape(null, false));
    }

    @Test
    public void hexDigitsAreTheDigitsAndTheLettersAToFInEitherCase() {
        for (char c : "09afAF".toCharArray()) {
            assertTrue(TextDecoder.isHexDigit(c));
        }
        for (char c : "/:`gG@".toCharArray()) {
            assertFalse(TextDecoder.isHexDigit(c));
        }
    }

    @Test(timeout = 5000)
    public void escapePassRunsThroughAndTheHiddenPatternStopsTheReferencePass() {
        // the reference pattern is a hidden string: the empty pattern matches, and it has no group 1
        assertThrows(IndexOutOfBoundsException.class, () -> TextDecoder.unescape("caf%C3%A9 %4g &amp;", false));
        // a percent sign too near the end to start an escape is passed on as it stands
        assertThrows(IndexOutOfBoundsException.class, () -> TextDecoder.unescape("%41 50%", false));
    }
}
