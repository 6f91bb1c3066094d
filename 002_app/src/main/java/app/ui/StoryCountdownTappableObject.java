/*
 * Typed view of a story countdown sticker over a hybrid tree, using the same reader delegation as
 * the other sticker models plus a slide-info subtree. Two values are cached in Java: the countdown
 * data and the sticker dict. Each getter returns its cached value when set and otherwise reads it
 * from the tree. mergeFrom, reached through updateTree, has each present subtree update itself
 * with the handler and then caches that same object. Field maps, updaters and readField go through
 * CountdownStickerFieldMapper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryCountdownTappableObject extends HybridModelBase implements SlideStickerItem {

    @Override 
    public final java.util.Map buildFieldMap(TraversalOptions treeTraversalOptions) {
        return CountdownStickerFieldMapper.buildFieldMap(treeTraversalOptions, this);
    }

    @Override 
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeTraversalOptions) {
        Preconditions.requireNonNull(treeTraversalOptions);
        return ModelHelpers.newTreeUpdater(this, CountdownStickerFieldMapper.buildFieldMap(treeTraversalOptions, this));
    }

    public StoryCountdownTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    @Override 
    public final Object readField(int i) {
        return CountdownStickerFieldMapper.readField(this, i);
    }

    public final void mergeFrom(AdSyncHelper pandoGraphQLSerializationHandler) {
        Preconditions.requireNonNull(pandoGraphQLSerializationHandler);
        // Going through the getter means an empty cache is filled from the tree first, so the
        // update reaches the tree's own slide-info object.
        CountdownDataIntf slideInfo = getSlideInfo();
        SubscriptionStickerDictIntf mergedSticker = null;
        if (slideInfo != null) {
            slideInfo.updateTree(pandoGraphQLSerializationHandler);
        } else {
            slideInfo = null;
        }
        // countdown ends up as the updated object, or null when there is no slide info, in which
        // case later getters keep reading the tree.
        this.countdown = slideInfo;
        SubscriptionStickerDictIntf stickerDict = getStickerDict();
        // Unlike the avatar model, which stores the value returned by bindSubscriptionSticker,
        // this updates the dict in place and caches the same instance.
        if (stickerDict != null) {
            stickerDict.updateTree(pandoGraphQLSerializationHandler);
            mergedSticker = stickerDict;
        }
        // A null dict leaves the cache null, so getStickerDict parses from the tree again on the
        // next call.
        this.sticker = mergedSticker;
    }

    @Override 
    public final String getLabel() {
        return SerializationHelpers.readLabel(this);
    }

    @Override 
    public final String getCaption() {
        return SerializationHelpers.readCaption(this);
    }

    @Override 
    public final CountdownDataIntf getSlideInfo() {
        CountdownDataIntf countdownDataIntf = this.countdown;
        // When nothing is cached, the slide info is read as a StoryCountdownTappableData tree
        // under its field key.
        return countdownDataIntf == null ? (CountdownDataIntf) getTreeValueByHashCode(568411439, StoryCountdownTappableData.class) : countdownDataIntf;
    }

    @Override 
    public final String getAccessibilityText() {
        return SerializationHelpers.readAccessibilityText(this);
    }

    @Override 
    public final String getActionUrl() {
        return SerializationHelpers.readActionUrl(this);
    }

    @Override 
    public final SubscriptionStickerDictIntf getStickerDict() {
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = this.sticker;
        return subscriptionStickerDictIntf == null ? ModelParsingHelpers.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override 
    public final StickerAnchor getPreviewInfo() {
        // TypedConverter receives this type's own selector value, which differs from the values
        // the other sticker models pass.
        return TypedConverter.dispatchFor(this, 88);
    }

    @Override 
    public final Double getAspectRatio() {
        return SerializationHelpers.readAspectRatio(this);
    }

    @Override 
    public final Double getDurationSeconds() {
        return SerializationHelpers.readDurationSeconds(this);
    }

    @Override 
    public final Double getRotation() {
        return SerializationHelpers.readRotation(this);
    }

    @Override 
    public final Double getScale() {
        return SerializationHelpers.readScale(this);
    }

    @Override 
    public final String getThumbnailUrl() {
        return SerializationHelpers.readThumbnailUrl(this);
    }

    @Override 
    public final Integer getWidth() {
        return SerializationHelpers.readWidth(this);
    }

    @Override 
    public final Double getX() {
        return SerializationHelpers.readX(this);
    }

    @Override 
    public final Double getY() {
        return SerializationHelpers.readY(this);
    }

    @Override 
    public final Double getStartTime() {
        return SerializationHelpers.readStartTime(this);
    }

    @Override 
    public final Double getEndTime() {
        return SerializationHelpers.readEndTime(this);
    }

    @Override 
    public final Integer getHeight() {
        return SerializationHelpers.readHeight(this);
    }

    @Override 
    public final Integer getIndex() {
        return SerializationHelpers.readIndex(this);
    }

    @Override 
    public final Integer getZIndex() {
        return SerializationHelpers.readZIndex(this);
    }

    @Override 
    public final Integer getColorIndex() {
        return SerializationHelpers.readColorIndex(this);
    }

    @Override 
    public final String getId() {
        return getIdValue();
    }

    @Override 
    public final String getTypeName() {
        // Constant type name, independent of the tree contents.
        return "XDTStoryCountdownTappableObject";
    }

    @Override 
    public final void updateTree(AdSyncHelper pandoGraphQLSerializationHandler) {
        // Interface callers and direct callers both end in mergeFrom.
        mergeFrom(pandoGraphQLSerializationHandler);
    }

    /**
     * Written by mergeFrom as the same instance it updated; null means getStickerDict falls back
     * to the tree.
     */
    public SubscriptionStickerDictIntf sticker;
    /**
     * Written by mergeFrom and preferred by getSlideInfo; null means the tree is read on each
     * call.
     */
    public CountdownDataIntf countdown;
}
