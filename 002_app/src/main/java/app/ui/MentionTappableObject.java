/*
 * Models a tappable mention sticker over a native hybrid tree, sharing the SerializationHelpers
 * getters for label, timing, geometry and styling indexes. It adds a mentioned user: getUserId
 * reads the id from the tree, while getOverlay returns the linked account that updateFrom stores.
 * The subscription sticker dict is cached the same way, with getStickerDict preferring the field
 * and falling back to a tree read.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class MentionTappableObject extends HybridModelBase implements SubscriptionStickerUserInfo {
    /**
     * Both fields stay null until updateFrom runs; getOverlay in particular returns null before
     * then, since it never reads the tree.
     */
    public SubscriptionStickerDictIntf stickerDict;
    public LinkedAccount user;

    public MentionTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    public final void updateChildren(AdSyncHelper syncHelper) {
        NullChecks.requireNonNull(syncHelper);
        // The current sticker dict, pinned or freshly read, is passed to bindSubscriptionSticker,
        // and its result becomes the cached node.
        this.stickerDict = SerializationHelpers.bindSubscriptionSticker(syncHelper, getStickerDict());
        // The user is re-read from its subtree on every update, replacing any earlier account.
        this.user = AppUtils.readUserFromTree(this, syncHelper, 3599307);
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
    public final ProductStickerItem getStyle() {
        // Style is read as a tree model through the shared parsing helper rather than a hashed key
        // lookup.
        return ModelParsingHelpers.readTreeModel(this);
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
    public final Double getAspectRatio() {
        return SerializationHelpers.readAspectRatio(this);
    }

    @Override
    public final Object getValueAt(int pos) {
        return MentionTappableFields.valueAt(this, pos);
    }

    @Override
    public final Double getDurationSeconds() {
        return SerializationHelpers.readDurationSeconds(this);
    }

    @Override
    public final String getId() {
        return readId();
    }

    @Override
    public final String getThumbnailUrl() {
        return SerializationHelpers.readThumbnailUrl(this);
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
    public final Integer getIndex() {
        return SerializationHelpers.readIndex(this);
    }

    @Override
    public final SubscriptionStickerDictIntf getStickerDict() {
        SubscriptionStickerDictIntf existingNode = this.stickerDict;
        if (existingNode == null) {
            return ModelParsingHelpers.readSubscriptionSticker(this);
        }
        return existingNode;
    }

    @Override
    public final StickerAnchor getPreviewInfo() {
        // Preview info goes through the shared typed converter with this class's own constant.
        return TypedConverter.dispatchFor(this, 59);
    }

    @Override
    public final String getUserId() {
        // Only the id is read here; the full account is available through getOverlay after an
        // update.
        return readIdByHashCode(-147132913);
    }

    @Override
    public final LinkedAccount getOverlay() {
        return this.user;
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
    public final void updateFrom(AdSyncHelper adSyncHelper) {
        // Refreshing goes through updateChildren, which requires a non-null sync helper.
        updateChildren(adSyncHelper);
    }

    @Override
    public final Map toFieldMap(TraversalOptions traversalOptions) {
        return MentionTappableFields.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        // Built from the same field map that toFieldMap returns.
        return ModelHelpers.newTreeUpdater(this, MentionTappableFields.toMap(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMentionTappableObject";
    }
}
