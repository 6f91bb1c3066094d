/*
 * Exposes a natively backed sticker model as typed getters: most read a field by fixed integer key
 * through base class helpers, others delegate to shared helper classes that take this model. The
 * sticker dictionary is the one piece of local state: getStickerDict returns the stored one when
 * set and otherwise parses it from the tree on every call, while setStickerDict, also reached
 * through setStickerDictOverride, passes a helper to the current dictionary and stores it.
 * getFieldMap and getTreeUpdater share one field-map builder, the latter wrapping its map in a
 * tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class TextPostShareStickerTappable extends HybridModelBase implements TextPostSticker {
    /**
     * Null until setStickerDict stores one; while null, every read parses again from the tree.
     */
    public SubscriptionStickerDictIntf stickerDict;

    public TextPostShareStickerTappable(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Reads the current dictionary, stored or parsed, hands it the helper and stores it; if
     * parsing yields null, the field is set back to null.
     */
    public final void setStickerDict(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        SubscriptionStickerDictIntf dict = getStickerDict();
        if (dict != null) {
            dict.setStickerDictOverride(adSyncHelper);
        }
        this.stickerDict = dict;
    }

    @Override
    public final StickerBuilder toBuilder() {
        // The builder is seeded from this model.
        return new StickerBuilder(this);
    }

    @Override
    public final String getStringA() {
        // Each such getter passes a fixed key to the base class, and the key alone decides which
        // field is read.
        return getStringValueByHashCode(-309882753);
    }

    @Override
    public final String getStringB() {
        return getStringValueByHashCode(-966120017);
    }

    @Override
    public final ProductStickerItem getTreeA() {
        // Tree getters also name the model class used to wrap the child node.
        return (ProductStickerItem) getTreeValueByHashCode(-1096551945, ProductStickerModel.class);
    }

    @Override
    public final String getStringC() {
        return getStringValueByHashCode(1940351839);
    }

    @Override
    public final String getStringD() {
        return getStringValueByHashCode(1615288471);
    }

    @Override
    public final Double getOptionalDoubleA() {
        return getOptionalDoubleValueByHashCode(-557632268);
    }

    @Override
    public final Object getItem(int i) {
        return StickerTreeHelper.getItemAt(this, i);
    }

    @Override
    public final Double getDoubleA() {
        // These Double getters delegate to SerializationHelpers instead of a key lookup.
        return SerializationHelpers.readOptionalDouble1(this);
    }

    @Override
    public final String getStringE() {
        return getStringValueByHashCode(1939875509);
    }

    @Override
    public final Double getDoubleB() {
        return SerializationHelpers.readOptionalDouble3(this);
    }

    @Override
    public final Double getOptionalDoubleB() {
        return getOptionalDoubleValueByHashCode(1106770299);
    }

    @Override
    public final Integer getOptionalIntA() {
        return getOptionalIntValueByHashCode(1457597201);
    }

    @Override
    public final SubscriptionStickerDictIntf getStickerDict() {
        SubscriptionStickerDictIntf readSubscriptionSticker = this.stickerDict;
        if (readSubscriptionSticker == null) {
            // The parsed dictionary is not stored here, so each call without a stored one parses
            // again.
            readSubscriptionSticker = ModelParsingHelpers.readSubscriptionSticker(this);
        }
        return readSubscriptionSticker;
    }

    @Override
    public final StickerAnchor getNestedA() {
        // Delegates to TypedConverter with a fixed selector.
        return TypedConverter.dispatchFor(this, 123);
    }

    @Override
    public final ColorState getTreeB() {
        return (ColorState) getTreeValueByHashCode(-284690967, XdtTextPostShareStickerDict.class);
    }

    @Override
    public final Double getDoubleC() {
        return SerializationHelpers.readOptionalDouble7(this);
    }

    @Override
    public final Double getDoubleD() {
        return SerializationHelpers.readOptionalDouble4(this);
    }

    @Override
    public final Double getDoubleE() {
        return SerializationHelpers.readOptionalDouble5(this);
    }

    @Override
    public final Double getOptionalDoubleC() {
        return getOptionalDoubleValueByHashCode(122);
    }

    @Override
    public final Integer getOptionalIntB() {
        return getOptionalIntValueByHashCode(-1128035601);
    }

    @Override
    public final Integer getOptionalIntC() {
        return getOptionalIntValueByHashCode(-753448353);
    }

    @Override
    public final Integer getOptionalIntD() {
        return getOptionalIntValueByHashCode(-524107635);
    }

    @Override
    public final Integer getOptionalIntE() {
        return getOptionalIntValueByHashCode(-389942488);
    }

    @Override
    public final void setStickerDictOverride(AdSyncHelper adSyncHelper) {
        setStickerDict(adSyncHelper);
    }

    @Override
    public final java.util.Map getFieldMap(TraversalOptions traversalOptions) {
        // Uses the same map builder as getTreeUpdater, but without its own null check of the
        // options.
        return StickerTreeHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // Requires options, builds the field map, and wraps it with this model in a new tree
        // updater.
        return ModelHelpers.newTreeUpdater(this, StickerTreeHelper.buildFieldMap(traversalOptions, this));
    }

    @Override
    public final String getId() {
        // The id is the hybrid object's id.
        return getHybridId();
    }

    @Override
    public final String getTypeName() {
        // A constant type name, independent of the data.
        return "XDTTextPostShareToIgStoryStickerTappableObject";
    }
}
