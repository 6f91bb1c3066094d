/*
 * Immutable pair that ties an object identifier type to a serializer class; both fields are set
 * once by the constructor.
 */
package app.ui;

public final class ObjectIdentifierSerializer {
    public final ObjectIdentifierType objectIdentifier;
    public final SerializerClass serializationClass;

    public ObjectIdentifierSerializer(ObjectIdentifierType objectIdentifier, SerializerClass serializationClass) {
        this.objectIdentifier = objectIdentifier;
        this.serializationClass = serializationClass;
    }
}
