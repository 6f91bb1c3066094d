/*
 * Exposes ManifestData's rawManifestBase64 field as a property accessor: the superclass gets the
 * owner class, name and getter signature, and get reads the field from the object passed in.
 */
package app.ui;

public final class RawManifestBase64Property extends PropertyAccessor {
    public static final RawManifestBase64Property INSTANCE = new RawManifestBase64Property();

    public RawManifestBase64Property() {
        super(ManifestData.class, "rawManifestBase64", "getRawManifestBase64()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ManifestData) obj).rawManifestBase64;
    }
}
