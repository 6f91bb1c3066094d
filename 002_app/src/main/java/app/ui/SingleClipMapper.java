/*
 * Wraps the single image primitive from a content bundle's registry in a one-item media grid. The
 * model from FetchModelFactory is copied with index 0 and placed in a singleton list, with count 1
 * and layout "single". A missing bundle, registry, image or model yields null.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SingleClipMapper implements Resolver3 {
    public SingleClipMapper() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        if (!(content instanceof ContentBundle)) {
            return null;
        }
        ComponentRegistry2 componentRegistry2 = ((ContentBundle) content).registry;
        if (componentRegistry2 == null) {
            return null;
        }
        GenAiImagePrimitive imagePrimitive = componentRegistry2.getImagePrimitive();
        if (imagePrimitive == null) {
            return null;
        }
        RichResponseMediaImagesContent richResponseMediaImagesContentBuildModel = FetchModelFactory.buildModel(imagePrimitive);
        if (richResponseMediaImagesContentBuildModel == null) {
            return null;
        }
        // Index 0 goes in the fourth slot, the slot GridSectionMapper fills with a holder's grid
        // position. Every other field is copied from the built model.
        RichResponseMediaImagesContent richResponseMediaImagesContent = new RichResponseMediaImagesContent(richResponseMediaImagesContentBuildModel.imageType, richResponseMediaImagesContentBuildModel.portraitStudioMetadata, richResponseMediaImagesContentBuildModel.assetQueryStatus, 0, richResponseMediaImagesContentBuildModel.contentHash, richResponseMediaImagesContentBuildModel.followUpPills, richResponseMediaImagesContentBuildModel.conversationStarterArgs, richResponseMediaImagesContentBuildModel.previewImage, richResponseMediaImagesContentBuildModel.fullImage, richResponseMediaImagesContentBuildModel.darkModePreview, richResponseMediaImagesContentBuildModel.darkModeFull, richResponseMediaImagesContentBuildModel.assetQueryInfo);
        List listSingletonList = Collections.singletonList(richResponseMediaImagesContent);
        // Count 1 matches the one-element list.
        return new BlockResult(null, null, null, null, new MediaGridSectionContent(1, "single", listSingletonList));
    }

    public SingleClipMapper(int i) {}
}
