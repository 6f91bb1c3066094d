/*
 * Models a tappable video sticker over a native hybrid tree. Most getters hand the object to
 * SerializationHelpers, which read the common sticker fields such as label, position, size and
 * timing. Two child nodes, the subscription sticker dict and the VCR tappable data, can be pinned
 * in fields. Their getters return the field when set and otherwise read the tree, and updateFrom
 * refreshes both through updateChildren.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoMediaVCRTappableData;
import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.Map;

public final class MediaVCRTappableObject extends HybridModelBase implements VideoStickerItem {
    /**
     * Cached children; null means not yet pinned, and the matching getter then reads from the tree
     * on each call.
     */
    public MediaVCRTappableDataIntf tappableData;
    public SubscriptionStickerDictIntf stickerDict;

    public MediaVCRTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Each child is fetched through its getter, so an already pinned node is updated again in
     * place and then stored back; a child missing from the tree leaves its field null.
     */
    public final void updateChildren(AdSyncHelper syncHelper) {
        NullChecks.requireNonNull(syncHelper);
        SubscriptionStickerDictIntf existingNode = getStickerDict();
        MediaVCRTappableDataIntf existingNode2 = null;
        if (existingNode != null) {
            existingNode.updateFrom(syncHelper);
        }
        // Storing the node means later getters return this updated instance rather than a fresh,
        // un-updated tree read.
        this.stickerDict = existingNode;
        MediaVCRTappableDataIntf existingNode3 = getVcrData();
        if (existingNode3 != null) {
            existingNode3.updateFrom(syncHelper);
            existingNode2 = existingNode3;
        }
        // tappableData follows the same null-or-updated pattern as stickerDict, just through a
        // separate local.
        this.tappableData = existingNode2;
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
        return MediaVCRTappableFields.valueAt(this, pos);
    }

    @Override
    public final Double getDurationSeconds() {
        return SerializationHelpers.readDurationSeconds(this);
    }

    /**
     * The id comes from the base class read, not from SerializationHelpers.
     */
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
        // Preview info is resolved through the shared typed converter, keyed by this class's own
        // constant.
        return TypedConverter.dispatchFor(this, 58);
    }

    @Override
    public final MediaVCRTappableDataIntf getVcrData() {
        MediaVCRTappableDataIntf existingNode = this.tappableData;
        if (existingNode != null) {
            return existingNode;
        }
        // The tree read asks for the immutable VCR data class as the child type.
        return (MediaVCRTappableDataIntf) getTreeValueByHashCode(1009730147, ImmutablePandoMediaVCRTappableData.class);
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
        // Refreshing touches only the two cached children; the other getters hold no state of
        // their own.
        updateChildren(adSyncHelper);
    }

    @Override
    public final Map toFieldMap(TraversalOptions traversalOptions) {
        return MediaVCRTappableFields.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        // The updater's field map is the same one toFieldMap builds.
        return ModelHelpers.newTreeUpdater(this, MediaVCRTappableFields.toMap(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaVCRTappableObject";
    }
}
