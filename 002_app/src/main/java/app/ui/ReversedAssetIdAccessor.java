/*
 * Property reference for ReversedVideoMetadata.reversedAssetId; get casts its argument to
 * ReversedVideoMetadata and returns that string field directly.
 */
package app.ui;

public final class ReversedAssetIdAccessor extends PropertyReference {
    public static final ReversedAssetIdAccessor INSTANCE = new ReversedAssetIdAccessor();

    public ReversedAssetIdAccessor() {
        super(ReversedVideoMetadata.class, "reversedAssetId", "getReversedAssetId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReversedVideoMetadata) obj).reversedAssetId;
    }
}
