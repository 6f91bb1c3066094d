/*
 * Exposes a group-mention tappable sticker on a story as a typed model over a native-backed tree.
 * Layout, timing and text getters delegate to shared ParcelListReader helpers. Two nested objects
 * are cached: the mention data and the subscription sticker dictionary each come from the tree
 * until updateFrom, reached through applyTree, pushes the parser context into them and stores
 * them. Unlike the sibling tappables, this class updates the dictionary in place through its own
 * applyTree rather than rebinding it.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoStoryGroupMentionTappableData;
import com.dalnera.api.schemas.StoryGroupMentionTappableDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class StoryGroupMentionTappable extends HybridModelBase implements GroupMentionStickerModel {
    /**
     * Null until updateFrom caches it; after that, getMentionData stops reading the tree.
     */
    public StoryGroupMentionTappableDataIntf mentionData;
    public SubscriptionStickerDictIntf stickerDict;

    public StoryGroupMentionTappable(HybridData hybridData) {
        super(hybridData);
    }

    public final void updateFrom(ParserContext parserContext) {
        Checks.requireNonNull(parserContext);
        // Fetched before caching: on the first call this is the tree copy, and on later calls it
        // is the cached one.
        StoryGroupMentionTappableDataIntf mentionData = getMentionData();
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = null;
        if (mentionData != null) {
            // Applied in place on the same object that gets cached, so the cached value already
            // reflects the parser context.
            mentionData.applyTree(parserContext);
        } else {
            mentionData = null;
        }
        this.mentionData = mentionData;
        // Same pattern as the mention data; a null dictionary stays null, and later reads keep
        // going to the tree.
        SubscriptionStickerDictIntf stickerDict = getStickerDict();
        if (stickerDict != null) {
            stickerDict.applyTree(parserContext);
            subscriptionStickerDictIntf = stickerDict;
        }
        this.stickerDict = subscriptionStickerDictIntf;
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
        // The tree model comes from the shared number reader.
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
    public final Object getItemAt(int i) {
        // Indexed access is handled by the group-mention helper, not by this class.
        return StoryGroupMentionHelper.itemAt(this, i);
    }

    @Override
    public final StoryGroupMentionTappableDataIntf getMentionData() {
        StoryGroupMentionTappableDataIntf storyGroupMentionTappableDataIntf = this.mentionData;
        // Falls back to the tree, typed as the immutable mention data class, whenever nothing is
        // cached.
        return storyGroupMentionTappableDataIntf == null
                ? (StoryGroupMentionTappableDataIntf) getTreeValueByHashCode(1631957544,
                ImmutablePandoStoryGroupMentionTappableData.class) : storyGroupMentionTappableDataIntf;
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
        // The cached dictionary wins; otherwise it is read fresh from the tree on each call.
        return subscriptionStickerDictIntf == null ? ParcelNumberReader.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override
    public final TappableModel getRawTree() {
        // Converter branch constant specific to this class.
        return TypedConverter.dispatchFor(this, 95);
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
        // Refreshes both nested objects through updateFrom.
        updateFrom(parserContext);
    }

    @Override
    public final Map getFieldMap(MediaContext mediaContext) {
        return StoryGroupMentionHelper.fieldMap(mediaContext, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext mediaContext) {
        Checks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is built from the media context and this model, then wrapped in a tree
        // updater.
        return MapFactory.newTreeUpdater(this, StoryGroupMentionHelper.fieldMap(mediaContext, this));
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        // Fixed type name reported for this model.
        return "XDTStoryGroupMentionTappableObject";
    }
}
