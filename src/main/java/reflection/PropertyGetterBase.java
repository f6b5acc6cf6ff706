/*
 * Adds read access for value properties on top of PropertyBase. get is left to subclasses and
 * invoke calls it, while getter and delegate lookups go through the reflected property cast to
 * ReflectValueProperty.
 */
package reflection;

import java.util.Objects;

import reflection.ReflectCallable;
import reflection.ReflectProperty;
import reflection.ReflectValueProperty;

public abstract class PropertyGetterBase extends PropertyBase implements ReflectValueProperty {
    @Override
    public ReflectCallable computeReflected() {
        // Returns this object as its own reflected form once LambdaRenderer.INSTANCE is confirmed
        // non-null.
        Objects.requireNonNull(LambdaRenderer.INSTANCE);
        return this;
    }

    @Override
    public abstract Object get();

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public ReflectProperty.Getter getGetterInfo() {
        return getGetter();
    }

    @Override
    public ReflectValueProperty.Getter getGetter() {
        return ((ReflectValueProperty) getReflected()).getGetter();
    }

    @Override
    public Object getDelegate() {
        return ((ReflectValueProperty) getReflected()).getDelegate();
    }

    public PropertyGetterBase() {
    }

    public PropertyGetterBase(Object obj) {
        super(obj);
    }

    public PropertyGetterBase(Object obj, Class cls, String str, String str2, int flags) {
        super(obj, cls, str, str2, flags);
    }
}
