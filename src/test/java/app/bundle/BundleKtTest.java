/*
 * Checks that bundleOf puts each pair's value into the Bundle with the put that fits its type, and
 * reads each back with the matching getter. It also checks that a value, or an array element type,
 * with no supported put raises IllegalArgumentException naming the type and the key.
 */
package app.bundle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleKtTest {
    @Test
    public void eachValueGoesToItsPut() {
        Bundle inner = new Bundle();
        Binder binder = new Binder();
        ArrayList<String> list = new ArrayList<>(List.of("lemma"));
        // One pair per kind of value: null, primitives, a nested Bundle, a CharSequence, int,
        // String and CharSequence arrays, a list, an array of lists, a Binder, and Size and SizeF.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("none", null), new Pair<>("flag", true), new Pair<>("count", 3),
                new Pair<>("ratio", 0.5), new Pair<>("letter", 'q'), new Pair<>("inner", inner),
                new Pair<>("text", new StringBuilder("proof")), new Pair<>("ints", new int[] {1, 2}),
                new Pair<>("names", new String[] {"a"}), new Pair<>("texts", new CharSequence[] {"b"}),
                new Pair<>("list", list), new Pair<>("lists", new ArrayList[] {list}), new Pair<>("binder", binder),
                new Pair<>("size", new Size(2, 3)), new Pair<>("sizeF", new SizeF(2F, 3F)));
        // A null value still creates the key, and reading it as a String gives null.
        assertTrue(bundle.containsKey("none"));
        assertNull(bundle.getString("none"));
        assertTrue(bundle.getBoolean("flag"));
        assertEquals(3, bundle.getInt("count"));
        assertEquals(0.5, bundle.getDouble("ratio"), 0.0);
        assertEquals('q', bundle.getChar("letter"));
        assertSame(inner, bundle.getBundle("inner"));
        // A StringBuilder comes back through getCharSequence, so it is compared by its text rather
        // than by identity.
        assertEquals("proof", bundle.getCharSequence("text").toString());
        assertArrayEquals(new int[] {1, 2}, bundle.getIntArray("ints"));
        assertArrayEquals(new String[] {"a"}, bundle.getStringArray("names"));
        assertArrayEquals(new CharSequence[] {"b"}, bundle.getCharSequenceArray("texts"));
        // The ArrayList comes back through getSerializable, so it was stored as a Serializable and
        // is compared with equals.
        assertEquals(list, bundle.getSerializable("list"));
        // The array of ArrayList is read back as a Serializable too, here an Object array holding
        // one element.
        assertEquals(1, ((Object[]) bundle.getSerializable("lists")).length);
        assertSame(binder, bundle.getBinder("binder"));
        assertEquals(new Size(2, 3), bundle.getSize("size"));
        assertEquals(new SizeF(2F, 3F), bundle.getSizeF("sizeF"));
    }

    @Test
    public void unsupportedValueAndArrayTypesAreRefused() {
        // A plain Object matches no supported type; the message gives its class name and the
        // quoted key.
        IllegalArgumentException value = assertThrows(IllegalArgumentException.class,
                () -> BundleKt.bundleOf(new Pair<>("thing", new Object())));
        assertEquals("Illegal value type java.lang.Object for key \"thing\"", value.getMessage());
        // An Object array is refused on its component type, with "value array type" in the
        // message.
        IllegalArgumentException array = assertThrows(IllegalArgumentException.class,
                () -> BundleKt.bundleOf(new Pair<>("things", new Object[0])));
        assertEquals("Illegal value array type java.lang.Object for key \"things\"", array.getMessage());
    }
}
