/*
 * Presents a hybrid-tree sticker through the ActionStickerItem getters, delegating common fields
 * such as geometry, timing, text and URLs to shared SerializationHelpers readers. The tracking
 * action and the sticker dict are resolved here, and the remaining getters delegate directly and
 * keep no state on this object. updateTree forwards to mergeFrom, which binds the handler to the
 * current dict and keeps the bound result for later getStickerDict calls.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

/**
 * Sticker model over a hybrid tree that carries a Garvoria tracking action; mergeFrom caches only the
 * sticker dict.
 */
public final class StoryGarvoriaStickerDict extends HybridModelBase implements ActionStickerItem {

    @Override 
    public final java.util.Map buildFieldMap(TraversalOptions treeTraversalOptions) {
        return GarvoriaStickerFieldMapper.buildFieldMap(treeTraversalOptions, this);
    }

    @Override 
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeTraversalOptions) {
        // The options are required before the map is built, so rejected options create no updater.
        Preconditions.requireNonNull(treeTraversalOptions);
        // Built from the same GarvoriaStickerFieldMapper map as buildFieldMap, so both expose the
        // same fields.
        return ModelHelpers.newTreeUpdater(this, GarvoriaStickerFieldMapper.buildFieldMap(treeTraversalOptions, this));
    }

    public StoryGarvoriaStickerDict(HybridData hybridData) {
        super(hybridData);
    }

    public final void mergeFrom(AdSyncHelper pandoGraphQLSerializationHandler) {
        // The handler is checked before getStickerDict runs, so a rejected handler leaves the
        // cache untouched.
        Preconditions.requireNonNull(pandoGraphQLSerializationHandler);
        // getStickerDict parses from the tree when the cache is empty, so the first merge binds
        // the tree's dict and later merges bind the cached one again.
        this.sticker = SerializationHelpers.bindSubscriptionSticker(pandoGraphQLSerializationHandler, getStickerDict());
    }

    @Override 
    public final String getLabel() {
        return SerializationHelpers.readLabel(this);
    }

    @Override 
    public final GarvoriaAction getTrackingInfo() {
        // The integer is the field key for the tracking action, which is read as a
        // GarvoriaActionModel tree.
        return (GarvoriaAction) getTreeValueByHashCode(-308766581, GarvoriaActionModel.class);
    }

    @Override 
    public final String getCaption() {
        return SerializationHelpers.readCaption(this);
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
        // Prefers the cached dict. When it is null, including after a merge that stored null, the
        // dict is read from the tree again on every call.
        return subscriptionStickerDictIntf == null ? ModelParsingHelpers.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override 
    public final StickerAnchor getPreviewInfo() {
        // The selector value belongs to this type; the avatar and countdown models pass different
        // values.
        return TypedConverter.dispatchFor(this, 84);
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
        return "XDTStoryGarvoriaStickerDict";
    }

    @Override 
    public final void updateTree(AdSyncHelper pandoGraphQLSerializationHandler) {
        // Single merge path: interface callers and direct callers both end in mergeFrom.
        mergeFrom(pandoGraphQLSerializationHandler);
    }

    @Override 
    public final Object readField(int i) {
        // Uses the same GarvoriaStickerFieldMapper as buildFieldMap, so field keys match between the
        // two.
        return GarvoriaStickerFieldMapper.readField(this, i);
    }

    /**
     * Written only by mergeFrom; null makes getStickerDict fall back to the tree.
     */
    public SubscriptionStickerDictIntf sticker;
}
