/*
 * Base for callable references that hold a receiver, owner, name and signature, and forward call
 * to a reflected form that the subclass computes. That form is computed once and cached in a
 * transient field, so it is computed again after deserialisation.
 */
package reflection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import java.io.Serializable;
import kotlin.jvm.internal.Reflection;

public abstract class CallableBase implements ReflectCallable, Serializable {
    /**
     * One shared object for references bound to no receiver; being a plain Object, it matches only
     * by identity.
     */
    public static final Object NO_RECEIVER = new Object();

    private transient ReflectCallable reflected;
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;

    public CallableBase(Object receiver) {
        this(receiver, null, null, null, false);
    }

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectCallable computeReflected();

    public ReflectCallable toKotlinProperty() {
        // Null means not yet computed; if computeReflected itself returns null, it is called again
        // on the next request.
        if (reflected == null) {
            reflected = computeReflected();
        }
        return reflected;
    }

    public ReflectCallable getReflected() {
        ReflectCallable result = toKotlinProperty();
        // A subclass that cannot reflect returns itself, and call would then invoke itself without
        // end, so that case throws instead.
        if (result == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return result;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public Object getOwner() {
        // The owner is kept as a Java Class and converted to a Kotlin class on every call; a null
        // owner gives null.
        return owner == null ? null : Reflection.getOrCreateKotlinClass(owner);
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public Object call(Object... args) {
        return getReflected().call(args);
    }
}
