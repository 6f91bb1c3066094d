/*
 * Models a notify-me tappable sticker over a native hybrid tree, implementing
 * NotifyMeStickerModel. Scalar and string getters read through SerializationHelpers on each call,
 * and tracking info is read from the tree every time. The subscription sticker is the only cached
 * child: applyUpdate, also reached through syncWith, binds and stores it, and getSticker prefers
 * it. createAdapter wraps this model, and NotifyMeStickerSerializer supplies indexed fields, the
 * attribute map and the updater map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class NotifyMeTappableObject extends HybridModelBase implements NotifyMeStickerModel {

    public NotifyMeTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Set by applyUpdate and read first by getSticker. A null value, before any update or after a
     * bind that produced null, makes getSticker read the tree.
     */
    public SubscriptionStickerDictIntf subscriptionSticker;

    /**
     * getSticker runs before the field is written, so the first update binds a tree read and later
     * ones rebind the cached sticker. Tracking info is not touched here.
     */
    public final void applyUpdate(AdSyncHelper storeWrapper) {
        Preconditions.requireNonNull(storeWrapper);
        subscriptionSticker = SerializationHelpers.bindSubscriptionSticker(storeWrapper, this.getSticker());
    }

    @Override
    public final NotifyMeTappableAdapter createAdapter() {
        // Each call returns a new adapter around this model, so two calls never share an adapter
        // instance.
        return new NotifyMeTappableAdapter(this);
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryNotifyMeTappableObject";
    }

    @Override
    public final Object getFieldAt(int i) {
        // NotifyMeStickerSerializer defines the index layout, and this method passes the index
        // through without checking it.
        return NotifyMeStickerSerializer.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map toAttributeMap(TraversalOptions traversalOptions) {
        return NotifyMeStickerSerializer.buildAttributeMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeInfo) {
        Preconditions.requireNonNull(treeInfo);
        // Forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        // The updater gets the map toAttributeMap would return for these options, built at call
        // time.
        return ModelHelpers.newTreeUpdater(this, NotifyMeStickerSerializer.buildAttributeMap(treeInfo, this));
    }

    @Override
    public final void syncWith(AdSyncHelper storeWrapper) {
        applyUpdate(storeWrapper);
    }

    @Override
    public final TappableVariant getAlignment() {
        // This class's own dispatcher constant; the sibling tappable classes each pass a different
        // one.
        return TypedConverter.dispatchFor(this, 104);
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
        // Returns the cache when non-null; otherwise it reads from the tree without storing the
        // result.
        return sticker == null ? ModelParsingHelpers.readSubscriptionSticker(this) : sticker;
    }

    @Override
    public final StickerAction getTrackingInfo() {
        // Read by numeric key on every call with StoryNotifyMeTappableData as the class, then cast
        // to StickerAction. It is not cached, and a non-null value of another type fails the cast.
        return (StickerAction) getTreeValueByHashCode(1557408844, StoryNotifyMeTappableData.class);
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
