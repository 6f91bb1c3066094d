/*
 * Typed view over a native-backed model tree for a story product-share tappable, where most
 * getters read one field each through ModelHelperReader, ParcelNumberReader or TypedConverter. Two
 * children, the alignment tree and the subscription sticker, can be cached in fields. applyUpdate
 * pushes an AdSyncHelper into whichever of them exists and stores them, after which their getters
 * return the cached objects instead of reading again. buildUpdater turns the field map from
 * StoryProductShareFields into a TreeUpdaterJNI.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryProductShareTappable extends HybridModelBase implements SubscriptionStickerInfo2 {
    /**
     * Set by applyUpdate; while it is null, getAlignment reads the tree anew on every call.
     */
    public ProductTree cachedTree;
    public SubscriptionStickerDictIntf overrideStickerDict;

    public StoryProductShareTappable(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * getAlignment and getSticker are read before caching, so a second call reuses the instances
     * stored by the first and applies the new helper to them again. If a child read returns null,
     * its field stays null and the next getter falls back to a fresh read.
     */
    public final void applyUpdate(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        ProductTree product = getAlignment();
        if (product != null) {
            product.setStickerUpdate(adSyncHelper);
        }
        this.cachedTree = product;
        SubscriptionStickerDictIntf sticker = getSticker();
        if (sticker != null) {
            sticker.setStickerUpdate(adSyncHelper);
        }
        this.overrideStickerDict = sticker;
    }

    @Override
    public final String getLabel() { return ModelHelperReader.readStringField4(this); }
    @Override
    public final String getText() { return ModelHelperReader.readStringField3(this); }
    @Override
    public final ProductStickerItem getStyle() { return ParcelNumberReader.readTreeModel(this); }
    @Override
    public final String getUrl() { return ModelHelperReader.readStringField10(this); }
    @Override
    public final String getSource() { return ModelHelperReader.readStringField8(this); }
    @Override
    public final Double getStartX() { return ModelHelperReader.readOptionalDouble2(this); }

    @Override
    public final Object getItemAt(int i) { return StoryProductShareFields.fieldAt(this, i); }
    @Override
    public final Double getStartY() { return ModelHelperReader.readOptionalDouble1(this); }
    @Override
    public final String getColor() { return ModelHelperReader.readStringField9(this); }

    @Override
    public final ProductTree getAlignment() {
        ProductTree result = this.cachedTree;
        // A non-null cache wins; otherwise the child is looked up by the fixed key and built as
        // ProductTreeImpl, and the result is not stored here.
        return result != null ? result : (ProductTree) getTreeValueByHashCode(1407615373, ProductTreeImpl.class);
    }

    @Override
    public final Double getWidth() { return ModelHelperReader.readOptionalDouble3(this); }
    @Override
    public final Double getHeight() { return ModelHelperReader.readOptionalDouble8(this); }
    @Override
    public final Integer getRotation() { return ModelHelperReader.readOptionalInt5(this); }

    @Override
    public final SubscriptionStickerDictIntf getSticker() {
        SubscriptionStickerDictIntf result = this.overrideStickerDict;
        return result != null ? result : ParcelNumberReader.readSubscriptionSticker(this);
    }

    @Override
    public final StickerAnchor getPosition() { return TypedConverter.dispatchFor(this, 108); }
    @Override
    public final Double getScaleX() { return ModelHelperReader.readOptionalDouble7(this); }
    @Override
    public final Double getScaleY() { return ModelHelperReader.readOptionalDouble4(this); }
    @Override
    public final Double getOffsetX() { return ModelHelperReader.readOptionalDouble5(this); }
    @Override
    public final Double getOffsetY() { return ModelHelperReader.readOptionalDouble6(this); }
    @Override
    public final Integer getZIndex() { return ModelHelperReader.readOptionalInt1(this); }
    @Override
    public final Integer getMaxLength() { return ModelHelperReader.readOptionalInt2(this); }
    @Override
    public final Integer getMinLength() { return ModelHelperReader.readOptionalInt3(this); }
    @Override
    public final Integer getDuration() { return ModelHelperReader.readOptionalInt4(this); }

    /**
     * Delegates to applyUpdate, so the interface entry point and the direct method behave the
     * same, including the null check on the helper.
     */
    @Override
    public final void setStickerUpdate(AdSyncHelper adSyncHelper) {
        applyUpdate(adSyncHelper);
    }

    @Override
    public final java.util.Map buildFields(TraversalOptions traversalOptions) {
        return StoryProductShareFields.fieldMap(traversalOptions, this);
    }

    /**
     * buildFields is called on every request, so the updater reflects the options passed in this
     * call.
     */
    @Override
    public final TreeUpdaterJNI buildUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        TreeUpdaterJNI newTreeUpdater = ModelHelpers.newTreeUpdater(this, buildFields(traversalOptions));
        return newTreeUpdater;
    }

    @Override
    public final String getId() { return readId(); }
    @Override
    public final String getTypeName() { return "XDTStoryProductShareTappableObject"; }
}
