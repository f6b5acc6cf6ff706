/*
 * Tests the reflection fallbacks used without Kotlin reflection. A lambda renders as its FunctionN
 * type and keeps its arity. Property references are equal by owner, name, signature and bound
 * receiver, print a not-available note, and read values through the reflected property's getter.
 * UnavailableKClass is equal by Java class alone and refuses member queries. Reflected lets a test
 * supply the reflected form directly.
 */
package reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class ReflectionTest {
    /**
     * Passes arity 1 to LambdaBase, matching the one parameter of Function1; toString then lists
     * that interface's type arguments.
     */
    static class Greeting extends LambdaBase<String> implements Function1<Integer, String> {
        Greeting() {
            super(1);
        }

        @Override
        public String invoke(Integer times) {
            return "hi".repeat(times);
        }
    }

    // A property whose reflected form is the given one, as when Kotlin reflection is available.
    static class Reflected extends PropertyGetterImpl {
        /**
         * Returned unchanged by computeReflected, so the test decides what get reads through.
         */
        private final ReflectCallable reflected;

        Reflected(ReflectCallable reflected) {
            super(List.class, "size", "getSize()I", 0);
            this.reflected = reflected;
        }

        @Override
        public ReflectCallable computeReflected() {
            return reflected;
        }
    }

    @Test
    public void lambdaRendersAsItsFunctionType() {
        assertEquals("Function1<java.lang.Integer, java.lang.String>", new Greeting().toString());
        assertEquals(1, new Greeting().getArity());
    }

    @Test
    public void propertiesAreEqualByOwnerNameSignatureAndReceiver() {
        PropertyGetterImpl size = new PropertyGetterImpl(List.class, "size", "getSize()I", 0);
        PropertyGetterImpl same = new PropertyGetterImpl(List.class, "size", "getSize()I", 0);
        assertEquals(size, same);
        assertEquals(size.hashCode(), same.hashCode());
        assertNotEquals(size, new PropertyGetterImpl(List.class, "empty", "isEmpty()Z", 0));
        // The extra first argument binds a receiver, and that alone makes the property unequal.
        assertNotEquals(size, new PropertyGetterImpl("bound", List.class, "size", "getSize()I", 0));
        assertEquals("property size (Kotlin reflection is not available)", size.toString());
    }

    @Test
    public void getReadsThroughTheGetterAndNeedsReflection() {
        ReflectValueProperty.Getter<Object> getter = new ReflectValueProperty.Getter<Object>() {
            @Override
            public Object call(Object... args) {
                return 7;
            }

            @Override
            public Object invoke() {
                return call();
            }
        };
        // Anonymous property whose getter always answers 7; wrapped in Reflected it becomes the
        // reflected form that get uses.
        ReflectValueProperty<Object> property = new PropertyGetterImpl(List.class, "size", "getSize()I", 0) {
            @Override
            public ReflectValueProperty.Getter getGetter() {
                return getter;
            }
        };
        assertEquals(7, new Reflected(property).get());
        // A plain property with no reflected form makes get throw
        // KotlinReflectionNotSupportedError.
        assertThrows(KotlinReflectionNotSupportedError.class, () -> new PropertyGetterImpl(List.class, "size", "getSize()I", 0).get());
    }

    @Test
    public void unavailableClassIsEqualByItsJavaClassAndHasNoMembers() {
        UnavailableKClass strings = new UnavailableKClass(String.class, "main");
        // The second argument differs, yet equality and the hash follow only the Java class.
        assertEquals(strings, new UnavailableKClass(String.class, "other"));
        assertNotEquals(strings, new UnavailableKClass(Integer.class, "main"));
        assertEquals(String.class.hashCode(), strings.hashCode());
        assertEquals("class java.lang.String (Kotlin reflection is not available)", strings.toString());
        assertThrows(KotlinReflectionNotSupportedError.class, strings::getMembers);
    }
}
