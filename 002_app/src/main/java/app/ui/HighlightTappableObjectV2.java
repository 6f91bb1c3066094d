/*
 * Exposes a highlight tappable sticker, backed by a native hybrid tree, through the
 * StickerInfoView interface. Most getters forward to shared SerializationHelpers readers, so their
 * values come from the tree on each call. Only the subscription sticker is kept in a field.
 * syncWith and applyUpdate write that field, and getSticker prefers it, falling back to a tree
 * read while it is null. toAttributeMap and createTreeUpdater both use HighlightStickerSerializer,
 * so the map and the updater's input are built the same way.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class HighlightTappableObjectV2 extends HybridModelBase implements StickerInfoView {

    public HighlightTappableObjectV2(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Cache read first by getSticker. A null value makes getSticker read the tree again; that
     * happens before any update, and also after an update whose bind produced null.
     */
    public SubscriptionStickerDictIntf subscriptionSticker;

    /**
     * Binds whatever getSticker returns at this moment and stores the result, so later getSticker
     * calls return it. On the first call that is a fresh tree read. On later calls it is the
     * already cached sticker, which gets bound again rather than reread from the tree.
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
        return "XDTStoryHighlightTappableObjectV2";
    }

    @Override
    public final Object getFieldAt(int i) {
        // What each index returns is defined by HighlightStickerSerializer, not here, so
        // reordering there changes the meaning of every index.
        return HighlightStickerSerializer.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map toAttributeMap(TraversalOptions traversalOptions) {
        return HighlightStickerSerializer.buildAttributeMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeInfo) {
        Preconditions.requireNonNull(treeInfo);
        // Forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI updater = TreeUpdaterJNI.$redex_init_class;
        // Builds the map the same way toAttributeMap does for these options and passes it to
        // ModelHelpers.newTreeUpdater together with this model. The map is built at call time, so
        // values read later are not in it.
        return ModelHelpers.newTreeUpdater(this, HighlightStickerSerializer.buildAttributeMap(treeInfo, this));
    }

    @Override
    public final void syncWith(AdSyncHelper storeWrapper) {
        // Same effect as applyUpdate. Callers holding only the interface type refresh the sticker
        // cache through this entry point.
        applyUpdate(storeWrapper);
    }

    @Override
    public final TappableVariant getAlignment() {
        // The constant is this class's own key for the shared dispatcher. Each sibling tappable
        // class in this package passes a different value, so a copied method must change it.
        return TypedConverter.dispatchFor(this, 97);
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
        // A non-null cached sticker wins. While the field is null, every call reads the tree
        // again, and that read is not stored.
        return sticker == null ? ModelParsingHelpers.readSubscriptionSticker(this) : sticker;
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
