/*
 * Models a media placeholder sticker with a label, a placeholder id and a flag that hides the
 * caption. It cannot be pinned or shared, has no provenance or tags, and its reel asset is tagged
 * "media_placeholder_sticker_id". The methods ignore the fields and return the same answers
 * whatever they hold.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class MediaPlaceholderStickerAsset implements StickerModel7 {
    public String label;
    public String placeholderId;
    public boolean shouldHideCaption;

    /**
     * Unlike most sibling assets, the strings start null here, not empty.
     */
    public MediaPlaceholderStickerAsset() {
        this.shouldHideCaption = false;
        this.label = null;
        this.placeholderId = null;
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.MEDIA_PLACEHOLDER;
    }

    @Override
    public final boolean isPinnable() {
        return false;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final ReelAsset buildReelAsset() {
        // A plain reel asset, not the sticker variant, tagged with this type's id.
        ReelAsset reelAsset = CanvasDrawUtils2.newReelAsset();
        RenderUtils.setAssetId(reelAsset, "media_placeholder_sticker_id");
        return reelAsset;
    }

    @Override
    public final ProvenanceMetadata getProvenanceMetadata() {
        return null;
    }

    @Override
    public final List getTags() {
        return EmptyList2.INSTANCE;
    }

    /**
     * The int argument is ignored; the fields keep Java defaults, which match the other
     * constructor.
     */
    public MediaPlaceholderStickerAsset(int i) {}
}
