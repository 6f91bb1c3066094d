/*
 * Kotlin property reference to the metadata getter of CreativeToolAction, shared through one
 * static instance.
 */
package app.ui;

public final class MetadataProperty extends PropertyReference {
    public static final MetadataProperty INSTANCE = new MetadataProperty();

    public MetadataProperty() {
        super(CreativeToolAction.class, "metadata", "getMetadata()Ljava/util/Map;", 0);
    }

    /**
     * Reads the params field directly rather than calling the getter named in the signature.
     */
    @Override
    public Object get(Object obj) {
        return ((CreativeToolAction) obj).params;
    }
}
