/*
 * Builds a rich list item layout from a container whose pipeline has a root interface. The
 * interface's reel, or else its post, becomes first-party media, and the list title is converted
 * to markdown. The image primitive becomes the image model, with the first-party media as a
 * fallback. The root's horizontal and vertical alignment, media shape and placement are then
 * mapped to codes from Constants2. Unrecognized enum names throw.
 */
package app.ui;

public final class OverlayMapper implements Resolver3 {
    public OverlayMapper() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        if (!(content instanceof ContainerContent)) {
            return null;
        }
        PipelineComponents pipeline = ((ContainerContent) content).pipeline;
        if (pipeline == null) {
            return null;
        }
        GenAiRootInterface rootInterface = pipeline.getRootInterface();
        if (rootInterface == null) {
            return null;
        }
        GenAiInterface genAiInterface = rootInterface.getInterface();
        FirstPartyMedia firstPartyMediaFromReel = null;
        // A reel takes priority over a post; if neither is present, the media stays null.
        GenAiReelPrimitive reel = genAiInterface.getReel();
        if (reel != null) {
            firstPartyMediaFromReel = FirstPartyMediaFactory.fromReel(reel);
        } else {
            GenAiPostPrimitive post = genAiInterface.getPost();
            if (post != null) {
                firstPartyMediaFromReel = FirstPartyMediaFactory.fromPost(post);
            }
        }
        ListTitleHolder listTitle = rootInterface.getListTitle();
        // A missing list title returns null even when media was found.
        if (listTitle == null) {
            return null;
        }
        GenAiMarkdownSectionContent genAiMarkdownSectionContentConvert = TextConverter.INSTANCE.convert(listTitle);
        RichResponseMediaImagesContent richResponseMediaImagesContentBuildModel = null;
        GenAiImagePrimitive imagePrimitive = genAiInterface.getImagePrimitive();
        if (imagePrimitive != null) {
            richResponseMediaImagesContentBuildModel = FetchModelFactory.buildModel(imagePrimitive);
        }
        if (richResponseMediaImagesContentBuildModel == null) {
            // Without an image, fall back to the post or reel media as both preview and full image.
            if (firstPartyMediaFromReel == null) {
                return null;
            }
            // For example, media 300 by 400 at URL u yields one UnifiedMediaImage(u, …, 300f,
            // 400f, 0L). The same instance is passed as both the eighth and ninth arguments.
            String str = firstPartyMediaFromReel.mediaUrl;
            float f = firstPartyMediaFromReel.width;
            float f2 = firstPartyMediaFromReel.height;
            UnifiedMediaImage unifiedMediaImage = new UnifiedMediaImage(str, null, null, null, null, f, f2, 0L);
            richResponseMediaImagesContentBuildModel = new RichResponseMediaImagesContent(null, null, null, null, null, null, null, unifiedMediaImage, unifiedMediaImage, null, null, null);
        }
        // Mapping goes by the enum's toString name: START becomes PRIMARY and END becomes
        // SECONDARY. Any other name throws through illegalArgument.
        String string = rootInterface.getHorizontalAlignment().toString();
        Integer num;
        if (string.equals("START")) {
            num = Constants2.PRIMARY;
        } else {
            if (!string.equals("END")) {
                throw CollectionUtils4.illegalArgument(string);
            }
            num = Constants2.SECONDARY;
        }
        // TOP becomes PRIMARY and CENTER becomes SECONDARY; any other name throws.
        String string2 = rootInterface.getVerticalAlignment().toString();
        Integer num2;
        if (string2.equals("TOP")) {
            num2 = Constants2.PRIMARY;
        } else {
            if (!string2.equals("CENTER")) {
                throw CollectionUtils4.illegalArgument(string2);
            }
            num2 = Constants2.SECONDARY;
        }
        // CIRCLE, SQUARE and VERTICAL become PRIMARY, SECONDARY and TERTIARY, and any other shape
        // throws.
        String string3 = rootInterface.getMediaShape().toString();
        Integer num3;
        if (string3.equals("CIRCLE")) {
            num3 = Constants2.PRIMARY;
        } else if (string3.equals("SQUARE")) {
            num3 = Constants2.SECONDARY;
        } else {
            if (!string3.equals("VERTICAL")) {
                throw CollectionUtils4.illegalArgument(string3);
            }
            num3 = Constants2.TERTIARY;
        }
        Placement placement = rootInterface.getPlacement();
        // Only ordinal 1 gives SECONDARY; a null placement or any other ordinal gives PRIMARY.
        Integer num4 = (placement != null && placement.ordinal() == 1) ? Constants2.SECONDARY : Constants2.PRIMARY;
        return new BlockResult(null, null, null, null, new RichListItemLayoutSectionContent(genAiMarkdownSectionContentConvert, firstPartyMediaFromReel, richResponseMediaImagesContentBuildModel, num, num2, num3, num4));
    }

    public OverlayMapper(int i) {}
}
