/*
 * Models a two-photo sticker with a caption and left and right coordinates. It is the only one of
 * these types built on a sticker-style reel asset through newStickerReelAsset that is also tagged
 * by id. It is pinnable and shareable, with no provenance and no tags.
 */
package app.ui;

import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class DualPhotoAsset implements StickerModel7 {
    public String caption;
    public int leftX;
    public int leftY;
    public int rightX;
    public int rightY;

    /**
     * Every coordinate starts at 0 and the caption starts as an empty string.
     */
    public DualPhotoAsset() {
        this.caption = "";
        this.leftX = 0;
        this.leftY = 0;
        this.rightX = 0;
        this.rightY = 0;
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.DUAL_PHOTO;
    }

    @Override
    public final boolean isPinnable() {
        return true;
    }

    @Override
    public final boolean isShareable() {
        return true;
    }

    @Override
    public final ReelAsset buildReelAsset() {
        // Uses the sticker variant of the reel asset, unlike the plain end-card and watermark
        // types.
        ReelAsset reelAsset = CanvasDrawUtils2.newStickerReelAsset();
        RenderUtils.setAssetId(reelAsset, "dual_photo");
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
     * Sets nothing, so caption stays null here, unlike the no-argument constructor's empty string;
     * the int is ignored.
     */
    public DualPhotoAsset(int i) {}
}
