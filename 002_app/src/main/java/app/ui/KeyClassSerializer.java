/*
 * Immutable pair of a key class type and a Class, both set once by the constructor.
 */
package app.ui;

public final class KeyClassSerializer {
    public final KeyClassType keyClass;
    public final Class serializationClass;

    public KeyClassSerializer(KeyClassType keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }
}
