/*
 * A delegating property with a referenceType that withDelegate carries over to replacements.
 */
package app.ui;

public final class ManagedReferenceProperty extends AbstractDelegatingProperty {
    public ReferenceType referenceType;

    public ManagedReferenceProperty(PropertyBase innerProp) {
        super(innerProp);
    }
}
