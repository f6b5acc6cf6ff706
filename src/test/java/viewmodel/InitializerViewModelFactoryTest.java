/*
 * Tests InitializerViewModelFactory. Given two initializers for one class, create uses the last
 * one and passes the caller's extras object through unchanged. A class with no initializer is
 * refused with an IllegalArgumentException, and the extras-free create from
 * ViewModelProvider.Factory throws. It also checks that MutableCreationExtras copies a source's
 * entries without writing back to it, and that the empty extras hold nothing.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import androidx.lifecycle.ViewModel;

public class InitializerViewModelFactoryTest {
    /**
     * Each anonymous subclass is a separate key object, so USER and THEME hold separate values.
     */
    static final CreationExtras.Key<String> USER = new CreationExtras.Key<String>() { };
    static final CreationExtras.Key<String> THEME = new CreationExtras.Key<String>() { };

    static class Proofs extends ViewModel {
        final CreationExtras extras;
        final String by;

        Proofs(CreationExtras extras, String by) {
            this.extras = extras;
            this.by = by;
        }
    }

    static class Unknown extends ViewModel {
    }

    /**
     * Both initializers target Proofs; the label each passes records which one built the model.
     */
    private final InitializerViewModelFactory factory = new InitializerViewModelFactory(
            new ViewModelInitializer<>(Proofs.class, extras -> new Proofs(extras, "first")),
            new ViewModelInitializer<>(Proofs.class, extras -> new Proofs(extras, "last")));

    @Test
    public void createsWithTheLastInitializerForTheClassHandingItTheExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.put(USER, "ada");
        Proofs model = factory.create(Proofs.class, extras);
        assertEquals("last", model.by);
        // assertSame shows the initializer receives the caller's extras object itself.
        assertSame(extras, model.extras);
    }

    @Test
    public void refusesAClassWithoutInitializerAndThePlainCreate() {
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> factory.create(Unknown.class, CreationExtras.EmptyExtras.INSTANCE));
        assertEquals("No initializer set for given class " + Unknown.class.getName(), refused.getMessage());
        // The one-argument create is the interface default, which throws because this factory
        // needs extras.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(Proofs.class));
    }

    @Test
    public void mutableExtrasCopyTheirSourceAndLeaveItAsItIs() {
        MutableCreationExtras source = new MutableCreationExtras();
        source.put(USER, "ada");
        MutableCreationExtras copy = new MutableCreationExtras(source);
        copy.put(THEME, "dark");
        assertEquals("ada", copy.get(USER));
        assertEquals("dark", copy.get(THEME));
        // The copy took USER from its source, but THEME added to the copy never appears in the
        // source.
        assertNull(source.get(THEME));
        assertNull(CreationExtras.EmptyExtras.INSTANCE.get(USER));
    }
}
