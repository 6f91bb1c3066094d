/*
 * A property holding a delegate field next to the PropertyBase state; each constructor passes its
 * arguments straight to PropertyBase.
 */
package app.ui;

import com.fasterxml.jackson.databind.JsonDeserializer;

public final class DelegatingProperty extends PropertyBase {
    public PropertyBase delegate;

    public DelegatingProperty(PropertyBase p) {
        super(p);
    }

    public DelegatingProperty(PropertyStub src) {
        super(src);
    }

    public DelegatingProperty(JsonDeserializer<?> deser, NullValueProvider nuller, PropertyBase src) {
        super(deser, nuller, src);
    }
}
