/*
 * A property backed by a reflective Field with an accessor and a required flag. The first
 * constructor copies a source FieldProperty under a new deserializer and null provider.
 */
package app.ui;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.lang.reflect.Field;

public final class FieldProperty extends PropertyBase {
    public FieldAccessor accessor;
    /**
     * Marked transient, so Java serialization leaves the Field out.
     */
    public transient Field field;
    public boolean required;

    public FieldProperty(JsonDeserializer<?> jsonDeserializer, NullValueProvider nullValueProvider, FieldProperty fieldProperty) {
        super(jsonDeserializer, nullValueProvider, fieldProperty);
        this.accessor = fieldProperty.accessor;
        this.field = fieldProperty.field;
        // Derived from the new null provider through isSame against NullValueProviders.SKIP, not
        // copied from the source; the other constructors leave it false.
        this.required = CollectionUtils4.isSame(nullValueProvider, NullValueProviders.SKIP);
    }

    public FieldProperty(AnnotatedMember member, PropertyMetadata metadata, BeanDescription beanDesc, TypeDeserializer typeDeserializer) {
        super(member, metadata, beanDesc, typeDeserializer);
    }

    public FieldProperty(PropertyStub stub) {
        super(stub);
    }
}
