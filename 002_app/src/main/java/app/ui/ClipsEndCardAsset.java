/*
 * Describes an end-card sticker with display fields (colours, duration, timestamp, title,
 * subtitle) and fixed answers for the StickerModel7 contract. The card cannot be pinned or shared,
 * has no provenance and no tags, and its reel asset carries the id "clips_end_card". None of the
 * shown methods read the public fields; callers set them directly.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class ClipsEndCardAsset implements StickerModel7 {
    public int backgroundColor;
    public int durationMs;
    public int textColor;
    public long timestampMs;
    public String title;
    public String subtitle;

    /**
     * Text fields start empty rather than null; the int fields stay 0 by Java default.
     */
    public ClipsEndCardAsset() {
        this.title = "";
        this.subtitle = "";
        this.timestampMs = 0;
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.CLIPS_END_CARD;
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
        // Each call builds a fresh asset, so changes to one result do not reach later calls.
        ReelAsset reelAsset = CanvasDrawUtils2.newReelAsset();
        RenderUtils.setAssetId(reelAsset, "clips_end_card");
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
}
