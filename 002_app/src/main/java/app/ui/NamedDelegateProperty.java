/*
 * Declares its own delegate field, hiding the one inherited from AbstractDelegatingProperty.
 */
package app.ui;

public final class NamedDelegateProperty extends AbstractDelegatingProperty {
    public PropertyBase delegate;
    public boolean required;
    public String name;

    public NamedDelegateProperty(PropertyBase innerProp) {
        super(innerProp);
    }
}
