/*
 * Models an internal tappable sticker as a view over a native hybrid tree, implementing
 * InternalStickerModel. Scalar and string getters read through shared SerializationHelpers on
 * every call, and getAudioInfo reads a child tree by numeric key. Only the subscription sticker is
 * cached. applyUpdate, also reached through syncWith, fills that cache, and getSticker then
 * prefers it over the tree. InternalStickerSerializer supplies the indexed field access, the
 * attribute map and the map handed to each tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class InternalTappableObject extends HybridModelBase implements InternalStickerModel {

    public InternalTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Set only by applyUpdate and read first by getSticker. While it is null, getSticker falls
     * back to the tree on each call.
     */
    public SubscriptionStickerDictIntf subscriptionSticker;

    /**
     * getSticker runs before the assignment, so the first update binds a tree read and later
     * updates rebind the cached sticker. The audio info is neither bound nor cached here.
     */
    public final void applyUpdate(AdSyncHelper storeWrapper) {
        Preconditions.requireNonNull(storeWrapper);
        subscriptionSticker = SerializationHelpers.bindSubscriptionSticker(storeWrapper, this.getSticker());
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryInternalTappableObject";
    }

    @Override
    public final Object getFieldAt(int i) {
        // Index meanings belong to InternalStickerSerializer. This method adds no range handling
        // of its own.
        return InternalStickerSerializer.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map toAttributeMap(TraversalOptions traversalOptions) {
        return InternalStickerSerializer.buildAttributeMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeInfo) {
        Preconditions.requireNonNull(treeInfo);
        // Forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        // Uses the same serializer call as toAttributeMap, so an updater starts from the map
        // toAttributeMap would return for these options at this moment.
        return ModelHelpers.newTreeUpdater(this, InternalStickerSerializer.buildAttributeMap(treeInfo, this));
    }

    @Override
    public final void syncWith(AdSyncHelper storeWrapper) {
        applyUpdate(storeWrapper);
    }

    @Override
    public final TappableVariant getAlignment() {
        // Passes this class's own dispatcher constant, which differs from the value used in each
        // sibling tappable class.
        return TypedConverter.dispatchFor(this, 98);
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
    public final Double getOffsetY() {
        return SerializationHelpers.readOptionalDouble1(this);
    }

    @Override
    public final AudioInfoIntf getAudioInfo() {
        // Not cached, unlike the sticker. Each call reads the child again by its numeric key,
        // naming ImmutablePandoAudioInfo as the class, and casts the result to AudioInfoIntf. A
        // non-null value of another type would fail that cast with ClassCastException.
        return (AudioInfoIntf) getTreeValueByHashCode(860121531, ImmutablePandoAudioInfo.class);
    }

    @Override
    public final Integer getDuration() {
        return SerializationHelpers.readOptionalInt5(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getSticker() {
        SubscriptionStickerDictIntf sticker = subscriptionSticker;
        // Returns the cached sticker when set; otherwise it reads from the tree through
        // ModelParsingHelpers without storing the result.
        return sticker == null ? ModelParsingHelpers.readSubscriptionSticker(this) : sticker;
    }

    @Override
    public final String getLabel() {
        return SerializationHelpers.readStringField4(this);
    }

    @Override
    public final Double getOffsetX() {
        return SerializationHelpers.readOptionalDouble2(this);
    }

    @Override
    public final String getSubtitle() {
        return SerializationHelpers.readStringField3(this);
    }

    @Override
    public final Double getScaleY() {
        return SerializationHelpers.readOptionalDouble8(this);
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
    public final String getText() {
        return SerializationHelpers.readStringField9(this);
    }

    @Override
    public final Double getScaleX() {
        return SerializationHelpers.readOptionalDouble3(this);
    }
}
