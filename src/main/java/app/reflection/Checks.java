package app.reflection;

import reflection.Intrinsics;

public class Checks {
    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
