/*
 * Class reference used where full Kotlin reflection is missing. It keeps a Java class and a module
 * name, identifies itself by the Java class, and throws KotlinReflectionNotSupportedError when
 * asked for its members.
 */
package reflection;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Intrinsics;

import reflection.ReflectCallable;

public final class UnavailableKClass implements ClassBasedContainer {
    private final Class<?> jClass;
    private final String moduleName;

    public UnavailableKClass(Class<?> cls, String str) {
        // Both arguments are null-checked, so getJClass never returns null and hashCode and
        // toString can use it directly.
        Intrinsics.checkNotNullParameter(cls, "jClass");
        Intrinsics.checkNotNullParameter(str, "moduleName");
        this.jClass = cls;
        this.moduleName = str;
    }

    @Override
    public Collection<ReflectCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only jClass and does not compare moduleName, so two instances for the same
        // class with different module names are equal and share a hash.
        return (obj instanceof UnavailableKClass) && Intrinsics.areEqual(getJClass(), ((UnavailableKClass) obj).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
