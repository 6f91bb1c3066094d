/*
 * Holds a sticker asset type, a local asset ID and an extras map, and bases equals, hashCode and
 * toString on those fields. The static initializer registers the ID as a string and the type as an
 * enum into the StateDescriptor that getDescriptor returns for every instance.
 */
package app.ui;

import java.util.Map;

public final class StickerAsset implements ScreenState3 {
    /**
     * Kept above the trailing static block, which runs after it in textual order and uses CREATOR
     * for both property keys.
     */
    public static final StickerAssetCompanion CREATOR = new StickerAssetCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValue(61);
    public static final StateDescriptor DESCRIPTOR;
    public final StickerAssetType type;
    public final String localAssetId;
    public final Map extras;
    public final LazyValue2 hashCache;

    public StickerAsset() {
        // The default state uses the first StickerAssetType entry and an empty local asset ID.
        this(StickerAssetType.ENTRIES.entryAt(0), "", EmptyMap.INSTANCE);
    }

    /**
     * Parameters run type, localAssetId, extras. Both the ID and the type pass precondition checks
     * before they are stored.
     */
    public StickerAsset(StickerAssetType type, String localAssetId, Map extras) {
        super();
        Preconditions.requireNonNull(localAssetId);
        Preconditions.requireNonNullValue(type);
        this.localAssetId = localAssetId;
        this.type = type;
        this.extras = extras;
        this.hashCache = EventLogHelpers.lazyWithOwner(this, 17);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public int getCachedHash() {
        return StringJoiner.getIntValue(this.hashCache);
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StickerAsset) {
                // The local asset IDs and types must both be equal, and the other side's extras
                // are read through ScreenState3.getExtras.
                return this.localAssetId.equals(((StickerAsset)o).localAssetId) && this.type.equals(((StickerAsset)o).type) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the localAssetId hash, then folds in type and then extras, matching the
        // three fields equals compares.
        return ComposerUtils.mapHashWith(this.extras, ComposerUtils.hashWith(this.type, ComposerUtils.stringHash(this.localAssetId)));
    }

    @Override
    public String toString() {
        String localAssetId = this.localAssetId;
        StickerAssetType type = this.type;
        Map extras = this.extras;
        StringBuilder v0 = ComposerUtils.builderOf("StickerAsset(localAssetId=", localAssetId);
        AnalyticsParamUtils.appendFieldsWithPrefix(type, extras, ", type=", v0);
        return v0.toString();
    }

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(StickerAsset.class);
        // Sized for two entries: the local asset ID is added here, and the type is added by
        // finishFields with 2.
        DescriptorBuilder builder = FontListUtil.newBuilder(2);
        AssetPropertyKey localAssetIdKey = EventLogHelpers.assetProperty(CREATOR, 14);
        StringFieldSerializer localAssetIdSerializer = StringFieldSerializer.createWithFlag(false);
        EventLogHelpers.addField(builder, localAssetIdKey, StickerLocalAssetIdProperty.INSTANCE, localAssetIdSerializer);
        AssetPropertyKey typeKey = EventLogHelpers.assetProperty(CREATOR, 15);
        EnumFieldSerializer typeSerializer = EnumFieldSerializer.create(StickerAssetType.ENTRIES, false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ov9", EventLogHelpers.finishFields(builder, typeKey, StickerTypeProperty.INSTANCE, typeSerializer, 2), classHolder, CREATOR);
    }
}
