/*
 * Exposes a native-backed story reaction sticker through StickerSubscriptionInfo, reading scalar
 * fields via ModelHelperReader and the nested thumbnail and sticker objects from the tree. Only
 * the subscription sticker can be replaced locally: applyUpdate binds the AdSyncHelper to the
 * current sticker and keeps the result, which getSticker then prefers. buildFields and
 * buildUpdater turn the object into a field map and a TreeUpdaterJNI.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryReactionStickerTappable extends HybridModelBase implements StickerSubscriptionInfo {
    /**
     * Holds the sticker returned by bindSubscriptionSticker; it is null until applyUpdate runs, or
     * if binding returned null.
     */
    public SubscriptionStickerDictIntf stickerDict;

    public StoryReactionStickerTappable(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Passes the current result of getSticker, which is the cached sticker after the first call,
     * so repeated updates bind onto the previously bound object rather than the raw tree value.
     */
    public final void applyUpdate(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        this.stickerDict = ModelHelperReader.bindSubscriptionSticker(adSyncHelper, getSticker());
    }

    @Override
    public final String getLabel() { return ModelHelperReader.readStringField4(this); }
    @Override
    public final String getText() { return ModelHelperReader.readStringField3(this); }
    @Override
    public final String getUrl() { return ModelHelperReader.readStringField10(this); }
    @Override
    public final String getSource() { return ModelHelperReader.readStringField8(this); }
    @Override
    public final Double getStartX() { return ModelHelperReader.readOptionalDouble2(this); }

    @Override
    public final Object getItemAt(int i) { return StoryReactionStickerFields.fieldAt(this, i); }
    @Override
    public final Double getStartY() { return ModelHelperReader.readOptionalDouble1(this); }
    @Override
    public final String getColor() { return ModelHelperReader.readStringField9(this); }
    /**
     * Unlike the sticker, the thumbnail is never cached here; each call looks it up again by its
     * fixed key as a ThumbnailModelImpl.
     */
    @Override
    public final ThumbnailModel getThumbnail() { return (ThumbnailModel) getTreeValueByHashCode(61559079, ThumbnailModelImpl.class); }
    @Override
    public final Double getWidth() { return ModelHelperReader.readOptionalDouble3(this); }
    @Override
    public final Double getHeight() { return ModelHelperReader.readOptionalDouble8(this); }
    @Override
    public final Integer getRotation() { return ModelHelperReader.readOptionalInt5(this); }

    /**
     * Returns the bound sticker when one is present and otherwise reads it through
     * ParcelNumberReader, so the result can differ before and after applyUpdate.
     */
    @Override
    public final SubscriptionStickerDictIntf getSticker() {
        SubscriptionStickerDictIntf result = this.stickerDict;
        return result != null ? result : ParcelNumberReader.readSubscriptionSticker(this);
    }

    @Override
    public final StickerAnchor getPosition() { return TypedConverter.dispatchFor(this, 113); }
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
     * Interface entry point; it forwards to applyUpdate, which first checks the helper with
     * Preconditions.requireNonNull.
     */
    @Override
    public final void setStickerUpdate(AdSyncHelper adSyncHelper) {
        applyUpdate(adSyncHelper);
    }

    @Override
    public final java.util.Map buildFields(TraversalOptions traversalOptions) {
        return StoryReactionStickerFields.fieldMap(traversalOptions, this);
    }

    /**
     * The options are checked first, then buildFields produces the map handed to
     * ModelHelpers.newTreeUpdater.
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
    public final String getTypeName() { return "XDTStoryReactionStickerTappableObject"; }
}
