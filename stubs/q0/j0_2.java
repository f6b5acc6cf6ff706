package q0;

/**
 * Stand-in for the obfuscated AndroidX factory helper: a factory that has no plain create refuses it.
 */
public class j0_2 {
    public static <T extends h0_2> T a(i0_2.b_2 factory, Class<T> modelClass) {
        throw new UnsupportedOperationException(factory.getClass().getName() + " cannot create " + modelClass.getName()
                + " without creation extras");
    }
}
