/*
 * Turns a container block whose pipeline holds a grid layout into one section. Each grid holder is
 * tried as media in a fixed order: image first, then link video, then local media. The resulting
 * model is copied with the holder's grid position stamped in. If any media results, a
 * MediaGridSectionContent of them is returned. Otherwise each holder's registry is resolved
 * through BlockBuilderChain. The child results become a product grid when every one is a product
 * card, a vertical stack when every one is a placeholder, and null in every other case.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class GridSectionMapper implements Resolver3 {
    public GridSectionMapper() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        // A missing level (content type, pipeline or grid layout) yields null rather than an empty
        // section.
        if (!(content instanceof ContainerContent)) {
            return null;
        }
        PipelineComponents pipeline = ((ContainerContent) content).pipeline;
        if (pipeline == null) {
            return null;
        }
        GenAiGridLayoutContainer gridLayout = pipeline.getGridLayout();
        if (gridLayout == null) {
            return null;
        }
        AbstractCollection<GenAiPrimitivesHolder> items = gridLayout.getItems();
        // Media models are kept in grid order. Holders that yield no media are skipped, so a list
        // position can differ from the grid index stored in the model.
        ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
        int i = 0;
        for (GenAiPrimitivesHolder genAiPrimitivesHolder : items) {
            // i is the holder's zero-based grid position and counts every holder, including ones
            // that produce nothing. A negative i can only come from int overflow, and it aborts
            // with an exception instead of becoming a position.
            int i2 = i + 1;
            if (i < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            Object objConvert = null;
            GenAiImagePrimitive imagePrimitive = genAiPrimitivesHolder.getImagePrimitive();
            if (imagePrimitive != null) {
                // buildModel can return null; then objConvert stays null and the link and
                // local-media branches are tried.
                RichResponseMediaImagesContent richResponseMediaImagesContentBuildModel = FetchModelFactory.buildModel(imagePrimitive);
                if (richResponseMediaImagesContentBuildModel != null) {
                    Integer numValueOf = Integer.valueOf(i);
                    // The built model is copied field by field, with the grid position as the
                    // fourth argument. For example, the third holder gets index 2.
                    objConvert = new RichResponseMediaImagesContent(richResponseMediaImagesContentBuildModel.imageType, richResponseMediaImagesContentBuildModel.portraitStudioMetadata, richResponseMediaImagesContentBuildModel.assetQueryStatus, numValueOf, richResponseMediaImagesContentBuildModel.contentHash, richResponseMediaImagesContentBuildModel.followUpPills, richResponseMediaImagesContentBuildModel.conversationStarterArgs, richResponseMediaImagesContentBuildModel.previewImage, richResponseMediaImagesContentBuildModel.fullImage, richResponseMediaImagesContentBuildModel.darkModePreview, richResponseMediaImagesContentBuildModel.darkModeFull, richResponseMediaImagesContentBuildModel.assetQueryInfo);
                }
            }
            if (objConvert == null) {
                AssetLinkSource linkSource = genAiPrimitivesHolder.getLinkSource();
                // The link source is read only when no image model was produced. A null conversion
                // falls through to local media.
                objConvert = linkSource != null ? VideoConverter.INSTANCE.convert(linkSource) : null;
                if (objConvert == null) {
                    GenAiLocalMediaPrimitive localMedia = genAiPrimitivesHolder.getLocalMedia();
                    if (localMedia != null) {
                        LocalMediaConverter localMediaConverter = LocalMediaConverter.INSTANCE;
                        LocalMediaSectionContent localMediaSectionContentConvert = localMediaConverter.convert(localMedia);
                        Integer numValueOf2 = Integer.valueOf(i);
                        String str = localMediaSectionContentConvert.localIdentifier;
                        String str2 = localMediaSectionContentConvert.deviceId;
                        String str3 = localMediaSectionContentConvert.mediaPath;
                        CallToAction callToAction = localMediaSectionContentConvert.cta;
                        // The converted content is rebuilt with cta first and the grid index
                        // second, followed by identifier, device id and path.
                        objConvert = new LocalMediaSectionContent(callToAction, numValueOf2, str, str2, str3);
                    }
                }
            }
            if (objConvert != null) {
                arrayListNewArrayList.add(objConvert);
            }
            i = i2;
        }
        // The items are read again here, both for the fallback loop and for the total reported to
        // the media grid.
        AbstractCollection<GenAiPrimitivesHolder> items2 = gridLayout.getItems();
        if (arrayListNewArrayList.isEmpty()) {
            // No media items: lay out the child blocks resolved from each holder instead.
            ArrayList arrayListNewArrayList2 = CollectionUtils4.newArrayList();
            for (GenAiPrimitivesHolder genAiPrimitivesHolder2 : items2) {
                BlockBuilderChain blockBuilderChain = BlockBuilderChain.INSTANCE;
                ComponentRegistry2 registry2 = genAiPrimitivesHolder2.getRegistry();
                // Each holder's registry is resolved with the original blockInput as context, and
                // null results are dropped.
                BlockResult blockResultResolveBlock = BlockInput.resolveBlock(registry2, blockBuilderChain, blockInput);
                if (blockResultResolveBlock != null) {
                    arrayListNewArrayList2.add(blockResultResolveBlock);
                }
            }
            if (!arrayListNewArrayList2.isEmpty()) {
                Iterator it = arrayListNewArrayList2.iterator();
                // z turns true only when iteration reaches the end without meeting a non-product
                // descriptor, so only a list made entirely of product cards becomes a product
                // grid.
                boolean z = false;
                while (true) {
                    if (!it.hasNext()) {
                        z = true;
                        break;
                    }
                    // nextDescriptor must advance the iterator, since nothing else in this loop
                    // does.
                    if (!(BlockResult.nextDescriptor(it) instanceof ProductItemCardSectionContent)) {
                        break;
                    }
                }
                if (z) {
                    return new BlockResult(null, null, null, null, new ProductGridSectionContent(arrayListNewArrayList2));
                }
            }
            // This point is reached for an empty list, where the product check was skipped, or
            // when some child is not a product card.
            if (arrayListNewArrayList2.isEmpty()) {
                return null;
            }
            // Only a list made up entirely of placeholders is stacked vertically.
            Iterator it2 = arrayListNewArrayList2.iterator();
            while (it2.hasNext()) {
                if (!(BlockResult.nextDescriptor(it2) instanceof PlaceholderSectionContent)) {
                    // A mix, such as one placeholder and one product card, resolves to null.
                    return null;
                }
            }
            return new BlockResult(null, null, null, null, new VStackSectionContent(arrayListNewArrayList2));
        }
        // The count is the number of holders, not of media. For example, five holders of which
        // three yield media report 5 with a three-element list.
        return new BlockResult(null, null, null, null, new MediaGridSectionContent(InteropHelpers.sizeOf(items2), "grid", arrayListNewArrayList));
    }

    /**
     * The int argument is ignored, so construction is the same as with the no-argument form.
     */
    public GridSectionMapper(int i) {}
}
