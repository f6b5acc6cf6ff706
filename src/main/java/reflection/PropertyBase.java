/*
 * Base for property references that answer isConst and isLateinit by asking the reflected property
 * that CallableBase provides, and that compare, hash and print themselves by owner, name and
 * signature.
 */
package reflection;

import reflection.ReflectCallable;
import reflection.ReflectProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyBase extends CallableBase implements ReflectProperty {
    @Override
    public abstract ReflectProperty.Getter getGetterInfo();

    @Override
    public ReflectProperty getReflected() {
        return (ReflectProperty) super.getReflected();
    }

    public PropertyBase() {
        super(CallableBase.NO_RECEIVER);
    }

    public PropertyBase(Object obj) {
        super(obj);
    }

    public PropertyBase(Object obj, Class cls, String str, String str2, int flags) {
        // Only bit 0 of flags reaches the base constructor, as a boolean: flags of 1 or 3 pass
        // true, 0 or 2 pass false.
        super(obj, cls, str, str2, (flags & 1) == 1);
    }

    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyBase) {
            PropertyBase propertyBase = (PropertyBase) obj;
            // Two PropertyBase objects match on owner, name, signature and bound receiver. Any
            // other ReflectProperty is compared against toKotlinProperty(), so a reference can
            // equal the property it stands for.
            if (!getOwner().equals(propertyBase.getOwner()) || !getName().equals(propertyBase.getName()) || !getSignature().equals(propertyBase.getSignature()) || !Intrinsics.areEqual(getBoundReceiver(), propertyBase.getBoundReceiver())) {
                return false;
            }
            return true;
        } else if (obj instanceof ReflectProperty) {
            return obj.equals(toKotlinProperty());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Leaves out the bound receiver, which equals also checks, so objects that are equal still
        // hash the same.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        // When toKotlinProperty returns this same object, there is no separate property to print,
        // so a fixed description with the name is built instead.
        ReflectCallable kotlinProperty = toKotlinProperty();
        if (kotlinProperty != this) {
            return kotlinProperty.toString();
        }
        StringBuilder text = new StringBuilder("property ");
        text.append(getName());
        text.append(" (Kotlin reflection is not available)");
        return text.toString();
    }
}
