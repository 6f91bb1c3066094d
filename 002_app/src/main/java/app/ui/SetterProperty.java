/*
 * A property written through a setter Method with an accessor. Every constructor passes its
 * arguments straight to PropertyBase, so accessor and setterMethod stay null until assigned.
 */
package app.ui;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.lang.reflect.Method;

public final class SetterProperty extends PropertyBase {
    public MethodAccessor accessor;
    public Method setterMethod;

    public SetterProperty(AnnotatedMember member, PropertyMetadata metadata, BeanDescription beanDesc, TypeDeserializer typeDeserializer) {
        super(member, metadata, beanDesc, typeDeserializer);
    }

    public SetterProperty(PropertyStub stub) {
        super(stub);
    }

    public SetterProperty(JsonDeserializer<?> deser, NullValueProvider nuller, PropertyBase src) {
        super(deser, nuller, src);
    }
}
