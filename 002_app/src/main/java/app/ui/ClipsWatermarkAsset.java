/*
 * Models a watermark sticker: opacity, position, size, text and URL, plus fixed contract answers.
 * It is neither pinnable nor shareable, has no provenance or tags, and its reel asset is tagged
 * "clips_watermark". The fields are public and mutable; none of the methods below reads them.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class ClipsWatermarkAsset implements StickerModel7 {
    public int opacity;
    public int position;
    public int size;
    public String watermarkText;
    public String watermarkUrl;

    /**
     * The text and URL start empty, not null; opacity and size keep the Java default of 0.
     */
    public ClipsWatermarkAsset() {
        this.watermarkUrl = "";
        this.watermarkText = "";
        this.position = 0;
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.CLIPS_WATERMARK;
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
        // Builds a new plain reel asset on each call; only its id is set here.
        ReelAsset reelAsset = CanvasDrawUtils2.newReelAsset();
        RenderUtils.setAssetId(reelAsset, "clips_watermark");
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
