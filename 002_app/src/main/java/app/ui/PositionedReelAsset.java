/*
 * Models a positioned sticker with an image URL, size, rotation, scale, title and caption. It
 * cannot be pinned or shared, has no provenance or tags, and builds a sticker reel asset typed as
 * POSITIONED_STICKER with no id string. None of the geometry fields reach the built asset in this
 * code.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class PositionedReelAsset implements StickerModel7 {
    public String caption;
    public int height;
    public String imageUrl;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public String title;
    public int width;

    /**
     * Only the title and caption are set; the numeric fields, including scaleX and scaleY, stay 0
     * and imageUrl stays null.
     */
    public PositionedReelAsset() {
        this.title = "";
        this.caption = "";
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.POSITIONED_STICKER;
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
        // The asset carries the model type only, with no asset id.
        ReelAsset reelAsset = CanvasDrawUtils2.newStickerReelAsset();
        CanvasDrawUtils2.setStickerModel(StickerModel6.POSITIONED_STICKER, reelAsset);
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
