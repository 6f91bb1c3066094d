/*
 * Exposes AssetSource.assetId as a property reference whose get casts its argument and returns
 * that field directly.
 */
package app.ui;

public final class AssetIdAccessor extends PropertyReference {
    public static final AssetIdAccessor INSTANCE = new AssetIdAccessor();

    public AssetIdAccessor() {
        super(AssetSource.class, "assetId", "getAssetId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((AssetSource) obj).assetId;
    }
}
