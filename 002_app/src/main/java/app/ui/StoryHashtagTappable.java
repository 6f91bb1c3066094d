/*
 * Exposes a hashtag tappable sticker on a story as a typed model over a native-backed tree. The
 * hashtag name and label are strings read by fixed field hashes. The hashtag metadata is a tree
 * value typed as StoryHashtagDictImpl, and the remaining layout, timing and text getters delegate
 * to shared ParcelListReader helpers. The subscription sticker dictionary is the only cached
 * state: it is read from the tree until applyTree runs updateFrom and stores the bound result.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class StoryHashtagTappable extends HybridModelBase implements HashtagTappableIntf {
    /**
     * Null means the dictionary has not been bound yet, so getStickerDict reads the tree.
     */
    public SubscriptionStickerDictIntf stickerDict;

    public StoryHashtagTappable(HybridData hybridData) {
        super(hybridData);
    }

    public final void updateFrom(ParserContext parserContext) {
        Checks.requireNonNull(parserContext);
        // Binds the current dictionary, cached or from the tree, to the parser context and caches
        // the result.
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
        return ParcelNumberReader.readTreeModel(this);
    }

    @Override
    public final String getDisplayText() {
        return ParcelListReader.readDisplayText(this);
    }

    @Override
    public final String getHashtagName() {
        // Read through the plain string accessor, unlike the fundraiser model's optional strings;
        // not cached.
        return getStringValueByHashCode(731052042);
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
        // Indexed access goes to the hashtag helper.
        return StoryHashtagHelper.itemAt(this, i);
    }

    @Override
    public final HashtagMetadata getHashtagMetadata() {
        // The tree value is fetched on each call and typed as StoryHashtagDictImpl; it is not
        // cached, so updateFrom does not touch it.
        return (HashtagMetadata) getTreeValueByHashCode(697547724, StoryHashtagDictImpl.class);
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
        // The cached value comes first; the tree is read only while nothing has been stored.
        return subscriptionStickerDictIntf == null ? ParcelNumberReader.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override
    public final TappableModel getRawTree() {
        // Converter branch constant for this class.
        return TypedConverter.dispatchFor(this, 96);
    }

    @Override
    public final String getHashtagLabel() {
        // Uses a separate field hash from the name; both are read fresh on each call.
        return getStringValueByHashCode(-764009456);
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
        // Forwards to updateFrom, so only the sticker dictionary is refreshed.
        updateFrom(parserContext);
    }

    @Override
    public final Map getFieldMap(MediaContext mediaContext) {
        return StoryHashtagHelper.fieldMap(mediaContext, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext mediaContext) {
        Checks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is built from the media context and this model, then wrapped in a tree
        // updater.
        return MapFactory.newTreeUpdater(this, StoryHashtagHelper.fieldMap(mediaContext, this));
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getTypeName() {
        // Fixed type name reported for this model.
        return "XDTStoryHashtagTappableObject";
    }
}
