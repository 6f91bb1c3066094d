/*
 * Like the plain end card, but with an extra Integer style field and its own model type and asset
 * id "clips_end_card_static". It cannot be pinned or shared, has no provenance and no tags. The
 * display fields are public and are not read by any method here.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class ClipsEndCardStaticAsset implements StickerModel7 {
    public int backgroundColor;
    public int durationMs;
    public int textColor;
    public long timestampMs;
    public String title;
    public String subtitle;
    /**
     * A boxed Integer, so unlike the int fields it can be null if a caller clears it.
     */
    public Integer style;

    public ClipsEndCardStaticAsset() {
        this.title = "";
        this.subtitle = "";
        this.timestampMs = 0;
        // The style starts at IntConstants.INITIAL rather than null.
        this.style = IntConstants.INITIAL;
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.CLIPS_END_CARD_STATIC;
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
        // A new asset per call, tagged with this class's own id string.
        ReelAsset reelAsset = CanvasDrawUtils2.newReelAsset();
        RenderUtils.setAssetId(reelAsset, "clips_end_card_static");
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
