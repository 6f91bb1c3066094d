/*
 * Exposes a fundraiser tappable sticker on a story as a typed model over a native-backed tree.
 * Shared ParcelListReader helpers supply the layout, timing and text fields. Colour and sticker
 * type are optional strings read by fixed field hashes. Only the subscription sticker dictionary
 * is cached: getStickerDict reads it from the tree until updateFrom, reached through applyTree,
 * stores the bound result.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class StoryFbFundraiserTappable extends HybridModelBase implements ClipsMediaDict {
    /**
     * While null, every getStickerDict call goes back to the tree.
     */
    public SubscriptionStickerDictIntf stickerDict;

    public StoryFbFundraiserTappable(HybridData hybridData) {
        super(hybridData);
    }

    public final void updateFrom(ParserContext parserContext) {
        Checks.requireNonNull(parserContext);
        // getStickerDict runs first, so the binding starts from the cached value when one is
        // present and from the tree copy otherwise.
        this.stickerDict = ParcelListReader.bindSubscriptionSticker(parserContext, getStickerDict());
    }

    @Override
    public final String getAccessibilityLabel() {
        return ParcelListReader.readAccessibilityLabel(this);
    }

    @Override
    public final String getActionUrl() {
        return ParcelListReader.readActionUrl(this);
    }

    @Override
    public final TappableTree getTappableTree() {
        // The tree model is read through the shared reader rather than by a field hash.
        return ParcelNumberReader.readTreeModel(this);
    }

    @Override
    public final String getDisplayText() {
        return ParcelListReader.readDisplayText(this);
    }

    @Override
    public final String getHeaderText() {
        return ParcelListReader.readHeaderText(this);
    }

    @Override
    public final Double getAlpha() {
        return ParcelListReader.readAlpha(this);
    }

    @Override
    public final String getColor() {
        // Read through the optional-string accessor by a fixed field hash; not cached.
        return getOptionalString(-369056116);
    }

    @Override
    public final Object getItemAt(int i) {
        return StoryFbFundraiserHelper.itemAt(this, i);
    }

    @Override
    public final Double getHeightRatio() {
        return ParcelListReader.readHeightRatio(this);
    }

    @Override
    public final String getSubtitle() {
        return ParcelListReader.readSubtitle(this);
    }

    @Override
    public final String getStickerType() {
        // Same optional accessor as getColor, with a different field hash.
        return getOptionalString(3579);
    }

    @Override
    public final Double getOffsetX() {
        return ParcelListReader.readOffsetX(this);
    }

    @Override
    public final Double getOffsetY() {
        return ParcelListReader.readOffsetY(this);
    }

    @Override
    public final Integer getDurationMs() {
        return ParcelListReader.readDurationMs(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getStickerDict() {
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = this.stickerDict;
        // A cached dictionary hides any later change in the tree until updateFrom replaces it.
        return subscriptionStickerDictIntf == null ? ParcelNumberReader.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override
    public final TappableModel getRawTree() {
        // Converter branch chosen by this class's own constant.
        return TypedConverter.dispatchFor(this, 90);
    }

    @Override
    public final Double getOpacity() {
        return ParcelListReader.readOpacity(this);
    }

    @Override
    public final Double getRotation() {
        return ParcelListReader.readRotation(this);
    }

    @Override
    public final Double getScale() {
        return ParcelListReader.readScale(this);
    }

    @Override
    public final Double getWidthRatio() {
        return ParcelListReader.readWidthRatio(this);
    }

    @Override
    public final Integer getEndTime() {
        return ParcelListReader.readEndTime(this);
    }

    @Override
    public final Integer getIndex() {
        return ParcelListReader.readIndex(this);
    }

    @Override
    public final Integer getSortOrder() {
        return ParcelListReader.readSortOrder(this);
    }

    @Override
    public final Integer getStartTime() {
        return ParcelListReader.readStartTime(this);
    }

    @Override
    public final void applyTree(ParserContext parserContext) {
        // Forwards to updateFrom, so applying a tree refreshes only the sticker dictionary.
        updateFrom(parserContext);
    }

    @Override
    public final Map getFieldMap(MediaContext mediaContext) {
        return StoryFbFundraiserHelper.fieldMap(mediaContext, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext mediaContext) {
        Checks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the field map from the media context, then wraps it with this model in a tree
        // updater.
        return MapFactory.newTreeUpdater(this, StoryFbFundraiserHelper.fieldMap(mediaContext, this));
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        // Fixed type name reported for this model.
        return "XDTStoryFBFundraiserTappableObject";
    }
}
