/*
 * Declares access to a Java class and to the collection of its callable members.
 */
package reflection;

import java.util.Collection;

public interface ClassBasedContainer {
    Class<?> getJClass();

    Collection<ReflectCallable<?>> getMembers();
}
