/*
 * Exposes the assetId string field of MediaLibraryEntry as a property reference; the shared
 * INSTANCE casts its argument and reads the field directly.
 */
package app.ui;

public final class AssetIdPropertyAccessor extends PropertyReference {

    public static final AssetIdPropertyAccessor INSTANCE = new AssetIdPropertyAccessor();

    public AssetIdPropertyAccessor() {
        super(MediaLibraryEntry.class, "assetId", "getAssetId()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((MediaLibraryEntry) obj).assetId;
    }
}
