/*
 * Wraps a delegate property and rebuilds the concrete subclass around a new delegate. withDelegate
 * dispatches on the runtime type. A ManagedReferenceProperty is always rebuilt, and a
 * NamedDelegateProperty refuses with the error from newIllegalState. Every other instance is cast
 * to ConstructorProperty.
 */
package app.ui;

import java.lang.reflect.Constructor;

public abstract class AbstractDelegatingProperty extends PropertyBase {
    public PropertyBase delegate;

    public AbstractDelegatingProperty(PropertyBase src) {
        super(src);
    }

    // Returns a copy of this property that wraps the given delegate.
    public final PropertyBase withDelegate(PropertyBase delegate2) {
        if (this instanceof ManagedReferenceProperty) {
            ManagedReferenceProperty result = new ManagedReferenceProperty(delegate2);
            // The new instance gets delegate2 and the old referenceType, even when delegate2 is
            // already the current delegate.
            result.delegate = delegate2;
            result.referenceType = ((ManagedReferenceProperty) this).referenceType;
            return result;
        } else if (this instanceof NamedDelegateProperty) {
            throw CollectionUtils4.newIllegalState("Should never try to reset delegate");
        } else {
            // A subclass other than these three fails this cast.
            ConstructorProperty constructorProperty = (ConstructorProperty) this;
            // Same delegate means nothing changes, so this instance is returned; otherwise the
            // Constructor is carried over to a new instance.
            if (delegate2 == ((AbstractDelegatingProperty) constructorProperty).delegate) {
                return constructorProperty;
            }
            Constructor<?> constructor = constructorProperty.constructor;
            ConstructorProperty result2 = new ConstructorProperty(delegate2);
            result2.delegate = delegate2;
            result2.constructor = constructor;
            return result2;
        }
    }
}
