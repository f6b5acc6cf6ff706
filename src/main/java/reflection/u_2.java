package reflection;

public class u_2 {
    public static void l(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean g(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }
}
