/*
 * Concrete property reference whose get calls the getter taken from the reflected property. The
 * four-argument constructor builds an unbound reference using CallableBase.NO_RECEIVER.
 */
package reflection;

public class PropertyGetterImpl extends PropertyGetterBase {
    @Override
    public Object get() {
        return getGetter().call();
    }

    public PropertyGetterImpl(Class cls, String str, String str2, int flags) {
        super(CallableBase.NO_RECEIVER, cls, str, str2, flags);
    }

    public PropertyGetterImpl(Object obj, Class cls, String str, String str2, int flags) {
        super(obj, cls, str, str2, flags);
    }
}
