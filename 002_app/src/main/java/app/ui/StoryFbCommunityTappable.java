/*
 * Exposes a community tappable sticker on a story as a typed model over a native-backed tree. Most
 * getters delegate to shared ParcelListReader helpers, so layout, timing and text are read the
 * same way as in the sibling tappables. The timer info and the raw tree are fetched directly. The
 * subscription sticker dictionary is the one piece of cached state: it is read lazily from the
 * tree and replaced when a parser context is applied through applyTree.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class StoryFbCommunityTappable extends HybridModelBase implements TimerStickerItem {
    /**
     * Null until updateFrom stores a value; while null, getStickerDict reads from the tree on
     * every call.
     */
    public SubscriptionStickerDictIntf stickerDict;

    public StoryFbCommunityTappable(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Binds the current sticker dictionary, cached or freshly read, to the parser context and
     * caches whatever the binding returns; a null result makes later getStickerDict calls fall
     * back to the tree again.
     */
    public final void updateFrom(ParserContext parserContext) {
        Checks.requireNonNull(parserContext);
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
    public final TimerInfo getTimerInfo() {
        // Read straight from the tree by a fixed field hash and typed as TimerInfoImpl; not
        // cached.
        return (TimerInfo) getTreeValueByHashCode(-1456757212, TimerInfoImpl.class);
    }

    @Override
    public final Object getItemAt(int i) {
        return StoryFbCommunityHelper.itemAt(this, i);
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
        // The cached value wins over the tree, so after updateFrom the tree copy is no longer
        // consulted.
        return subscriptionStickerDictIntf == null ? ParcelNumberReader.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override
    public final TappableModel getRawTree() {
        // The constant selects this type's converter branch; each tappable class here passes its
        // own.
        return TypedConverter.dispatchFor(this, 89);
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
        // The only path for re-applying parser state; it just forwards to updateFrom.
        updateFrom(parserContext);
    }

    @Override
    public final Map getFieldMap(MediaContext mediaContext) {
        return StoryFbCommunityHelper.fieldMap(mediaContext, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext mediaContext) {
        Checks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is built from the media context and this model, then wrapped in a tree
        // updater.
        return MapFactory.newTreeUpdater(this, StoryFbCommunityHelper.fieldMap(mediaContext, this));
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryFBCommunityTappableObject";
    }
}
