/*
 * Models a multi-product tappable item over a native hybrid tree, implementing
 * MultiProductStickerModel. Two children are cached in fields: the product stickers and the
 * subscription sticker. applyUpdate, also reached through syncWith, syncs each non-null child with
 * the store wrapper and stores it. The matching getters return those caches and read the tree only
 * while a cache is null. Other getters read through SerializationHelpers each time, and
 * MultiProductStickerSerializer supplies indexed fields, the attribute map and the updater map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.model.shopping.reels.ImmutablePandoMultiProductSticker;
import com.dalnera.model.shopping.reels.MultiProductStickerIntf;

public final class MultiProductTappableData extends HybridModelBase implements MultiProductStickerModel {

    public MultiProductTappableData(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Cache behind getProductStickers. applyUpdate stores null here when the tree has no value,
     * which leaves the getter reading the tree again.
     */
    public MultiProductStickerIntf multiProductSticker;
    /**
     * Cache behind getSticker, filled by applyUpdate in the same way as the product sticker cache.
     */
    public SubscriptionStickerDictIntf subscriptionSticker;

    /**
     * Handles each child in turn. It reads the child through its getter (cache first, then tree),
     * syncs it in place if present, and then caches that same reference. Null children skip the
     * sync but are still written, so the field stays null. Unlike the single-sticker classes, no
     * bind helper is used, and each child's own syncWith does the work.
     */
    public final void applyUpdate(AdSyncHelper storeWrapper) {
        Preconditions.requireNonNull(storeWrapper);
        MultiProductStickerIntf multi = this.getProductStickers();
        if (multi != null) {
            // Syncs the object in place. Because this reference is what gets cached, a second
            // applyUpdate syncs the cached object again rather than a fresh tree read.
            multi.syncWith(storeWrapper);
        }
        multiProductSticker = multi;
        SubscriptionStickerDictIntf sub = this.getSticker();
        if (sub != null) {
            sub.syncWith(storeWrapper);
        }
        subscriptionSticker = sub;
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryMultiProductItemsTappableData";
    }

    @Override
    public final Object getFieldAt(int i) {
        // Index meanings come from MultiProductStickerSerializer; nothing here checks the range.
        return MultiProductStickerSerializer.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map toAttributeMap(TraversalOptions traversalOptions) {
        return MultiProductStickerSerializer.buildAttributeMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeInfo) {
        Preconditions.requireNonNull(treeInfo);
        // Forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        // The updater receives the same map toAttributeMap would build for these options, built at
        // call time.
        return ModelHelpers.newTreeUpdater(this, MultiProductStickerSerializer.buildAttributeMap(treeInfo, this));
    }

    @Override
    public final void syncWith(AdSyncHelper storeWrapper) {
        applyUpdate(storeWrapper);
    }

    @Override
    public final TappableInfo getTappableInfo() {
        // Read through ModelParsingHelpers on every call; applyUpdate neither syncs nor caches it.
        return ModelParsingHelpers.readTappableInfo(this);
    }

    @Override
    public final TappableVariant getAlignment() {
        // The constant is specific to this class; each sibling tappable class passes its own
        // value.
        return TypedConverter.dispatchFor(this, 102);
    }

    @Override
    public final Double getRotation() {
        return SerializationHelpers.readOptionalDouble7(this);
    }

    @Override
    public final Double getWidthRatio() {
        return SerializationHelpers.readOptionalDouble4(this);
    }

    @Override
    public final Double getHeightRatio() {
        return SerializationHelpers.readOptionalDouble5(this);
    }

    @Override
    public final Double getOpacity() {
        return SerializationHelpers.readOptionalDouble6(this);
    }

    @Override
    public final Integer getStartFrame() {
        return SerializationHelpers.readOptionalInt1(this);
    }

    @Override
    public final Integer getZIndex() {
        return SerializationHelpers.readOptionalInt2(this);
    }

    @Override
    public final Integer getEndFrame() {
        return SerializationHelpers.readOptionalInt3(this);
    }

    @Override
    public final Integer getMaxLength() {
        return SerializationHelpers.readOptionalInt4(this);
    }

    @Override
    public final Double getScaleX() {
        return SerializationHelpers.readOptionalDouble3(this);
    }

    @Override
    public final Double getScaleY() {
        return SerializationHelpers.readOptionalDouble8(this);
    }

    @Override
    public final Integer getDuration() {
        return SerializationHelpers.readOptionalInt5(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getSticker() {
        SubscriptionStickerDictIntf sticker = subscriptionSticker;
        // Returns the cached sticker when present; otherwise it reads from the tree without
        // storing the result.
        return sticker == null ? ModelParsingHelpers.readSubscriptionSticker(this) : sticker;
    }

    @Override
    public final MultiProductStickerIntf getProductStickers() {
        MultiProductStickerIntf sticker = multiProductSticker;
        // The cache wins. While it is null, each call reads the child by its numeric key with
        // ImmutablePandoMultiProductSticker as the class and casts the result to the interface, so
        // a non-null value of another type fails the cast.
        return sticker == null
                ? (MultiProductStickerIntf) getTreeValueByHashCode(-72698137, ImmutablePandoMultiProductSticker.class)
                : sticker;
    }

    @Override
    public final String getLabel() {
        return SerializationHelpers.readStringField4(this);
    }

    @Override
    public final String getSubtitle() {
        return SerializationHelpers.readStringField3(this);
    }

    @Override
    public final String getUrl() {
        return SerializationHelpers.readStringField10(this);
    }

    @Override
    public final String getColor() {
        return SerializationHelpers.readStringField8(this);
    }

    @Override
    public final Double getOffsetX() {
        return SerializationHelpers.readOptionalDouble2(this);
    }

    @Override
    public final Double getOffsetY() {
        return SerializationHelpers.readOptionalDouble1(this);
    }

    @Override
    public final String getText() {
        return SerializationHelpers.readStringField9(this);
    }
}
