/*
 * Models a polaroid sticker bundle that holds a cover medium and a label. It is pinnable and
 * shareable with no provenance or tags. Its reel asset is a sticker variant typed as
 * POLAROID_STICKER_BUNDLE, with a bundle id set directly on the asset rather than an asset id.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.model.reelassets.ReelAsset;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.util.List;

public final class PolaroidStickerBundleAsset implements StickerModel7 {
    public Medium coverMedium;
    public String label;

    /**
     * Both fields start null, so readers must handle a missing cover.
     */
    public PolaroidStickerBundleAsset() {
        this.coverMedium = null;
        this.label = null;
    }

    @Override
    public final StickerModelType buildModel() {
        return StickerModelType.POLAROID_STICKER_BUNDLE;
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
        ReelAsset reelAsset = CanvasDrawUtils2.newStickerReelAsset();
        // Sets the sticker model type, then the bundle id; RenderUtils.setAssetId is not used
        // here.
        CanvasDrawUtils2.setStickerModel(StickerModel6.POLAROID_STICKER_BUNDLE, reelAsset);
        reelAsset.bundleId = "polaroid_sticker_bundle_id";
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
     * The int argument is ignored; both fields stay null, as in the other constructor.
     */
    public PolaroidStickerBundleAsset(int i) {}
}
