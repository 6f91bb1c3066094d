/*
 * Typed view of a story avatar sticker over a native-backed hybrid tree. Most getters delegate to
 * shared SerializationHelpers readers or read fields by integer key through base-class lookups.
 * The sticker dict is the only value held in Java. getStickerDict returns the cached dict when set
 * and otherwise parses it from the tree. mergeFrom, reached through updateTree, binds the handler
 * to that dict and stores the result. buildFieldMap, createTreeUpdater and readField all go
 * through StickerFieldMapper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryAvatarTappableObject extends HybridModelBase implements AvatarStickerItem {

    @Override 
    public final java.util.Map buildFieldMap(TraversalOptions treeTraversalOptions) {
        // createTreeUpdater builds the same map, so the updater and this map expose the same
        // fields.
        return StickerFieldMapper.buildFieldMap(treeTraversalOptions, this);
    }

    @Override 
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions treeTraversalOptions) {
        // The options are checked before the field map is built.
        Preconditions.requireNonNull(treeTraversalOptions);
        return ModelHelpers.newTreeUpdater(this, StickerFieldMapper.buildFieldMap(treeTraversalOptions, this));
    }

    public StoryAvatarTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    public final void mergeFrom(AdSyncHelper pandoGraphQLSerializationHandler) {
        Preconditions.requireNonNull(pandoGraphQLSerializationHandler);
        // getStickerDict runs first, so an empty cache is filled from the tree before binding; the
        // value returned by the bind then replaces the cache.
        this.sticker = SerializationHelpers.bindSubscriptionSticker(pandoGraphQLSerializationHandler, getStickerDict());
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
    public final UserSummarySource getStickerColorA() {
        // Reads a nested tree under its integer field key, typed as UserSummaryTree;
        // getStickerColorB does the same under its own key.
        return (UserSummarySource) getTreeValueByHashCode(234728843, UserSummaryTree.class);
    }

    @Override 
    public final UserSummarySource getStickerColorB() {
        return (UserSummarySource) getTreeValueByHashCode(-1948148188, UserSummaryTree.class);
    }

    @Override 
    public final String getStickerTextC() {
        // String fields that have no shared helper are read directly by integer key.
        return getStringValueByHashCode(-569369781);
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
    public final String getStickerTextF() {
        return getStringValueByHashCode(1204402210);
    }

    @Override 
    public final String getThumbnailUrl() {
        return SerializationHelpers.readThumbnailUrl(this);
    }

    @Override 
    public final SubscriptionStickerDictIntf getStickerDict() {
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = this.sticker;
        // A null cache means mergeFrom has not run or stored null, so each call parses the dict
        // from the tree again.
        return subscriptionStickerDictIntf == null ? ModelParsingHelpers.readSubscriptionSticker(this) : subscriptionStickerDictIntf;
    }

    @Override 
    public final StickerAnchor getPreviewInfo() {
        // The numeric argument selects this type's conversion in TypedConverter; the countdown and
        // Garvoria models pass their own values.
        return TypedConverter.dispatchFor(this, 83);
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
    public final Double getStartTime() {
        return SerializationHelpers.readStartTime(this);
    }

    @Override 
    public final Double getEndTime() {
        return SerializationHelpers.readEndTime(this);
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
    public final Double getX() {
        return SerializationHelpers.readX(this);
    }

    @Override 
    public final Double getY() {
        return SerializationHelpers.readY(this);
    }

    @Override 
    public final Integer getIndex() {
        return SerializationHelpers.readIndex(this);
    }

    @Override 
    public final Integer getWidth() {
        return SerializationHelpers.readWidth(this);
    }

    @Override 
    public final Integer getHeight() {
        return SerializationHelpers.readHeight(this);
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
        // Fixed type name reported for this model, whatever the tree holds.
        return "XDTStoryAvatarTappableObject";
    }

    @Override 
    public final Boolean isStickerFlagA() {
        return getOptionalBooleanValueByHashCode(-1179760502);
    }

    @Override 
    public final String getUserId() {
        return getUserIdValue(-147132913);
    }

    @Override 
    public final Boolean isStickerFlagB() {
        return getOptionalBooleanValueByHashCode(1446345939);
    }

    @Override 
    public final void updateTree(AdSyncHelper pandoGraphQLSerializationHandler) {
        // updateTree is the interface entry point; all merging happens in mergeFrom.
        mergeFrom(pandoGraphQLSerializationHandler);
    }

    @Override 
    public final Object readField(int i) {
        return StickerFieldMapper.readField(this, i);
    }

    /**
     * Written by mergeFrom and preferred by getStickerDict over parsing the tree.
     */
    public SubscriptionStickerDictIntf sticker;
}
