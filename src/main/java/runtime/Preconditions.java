package runtime;

import reflection.Intrinsics;

public class Preconditions {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return reflection.Preconditions.areEqual(first, second);
    }
}
