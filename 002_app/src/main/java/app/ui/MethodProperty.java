/*
 * A property backed by a reflective Method with an accessor and a required flag. The first
 * constructor copies a source MethodProperty under a new deserializer and null provider.
 */
package app.ui;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.lang.reflect.Method;

public final class MethodProperty extends PropertyBase {
    public MethodAccessor accessor;
    /**
     * Marked transient, so Java serialization leaves the Method out.
     */
    public transient Method method;
    public boolean required;

    public MethodProperty(JsonDeserializer<?> jsonDeserializer, NullValueProvider nullValueProvider, MethodProperty methodProperty) {
        super(jsonDeserializer, nullValueProvider, methodProperty);
        this.accessor = methodProperty.accessor;
        this.method = methodProperty.method;
        // Derived from the new null provider through isSame against NullValueProviders.SKIP, not
        // copied from the source; the other two constructors leave it false.
        this.required = CollectionUtils4.isSame(nullValueProvider, NullValueProviders.SKIP);
    }

    public MethodProperty(AnnotatedMember annotatedMember, PropertyMetadata propertyMetadata, BeanDescription beanDescription, TypeDeserializer typeDeserializer) {
        super(annotatedMember, propertyMetadata, beanDescription, typeDeserializer);
    }

    public MethodProperty(PropertyStub stub) {
        super(stub);
    }
}
