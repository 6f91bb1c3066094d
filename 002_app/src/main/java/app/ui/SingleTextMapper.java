/*
 * Converts the local media in a content bundle's registry through LocalMediaConverter into a
 * one-item media grid with count 1 and layout "single". A missing bundle, registry or local media
 * yields null.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SingleTextMapper implements Resolver3 {
    public SingleTextMapper() {}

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
        GenAiLocalMediaPrimitive localMedia = componentRegistry2.getLocalMedia();
        if (localMedia == null) {
            return null;
        }
        LocalMediaSectionContent localMediaSectionContentConvert = LocalMediaConverter.INSTANCE.convert(localMedia);
        // The converter's result is rebuilt with index 0 as the second argument, the slot
        // GridSectionMapper fills with the grid position. The cta, identifier, device id and path
        // pass through.
        LocalMediaSectionContent localMediaSectionContent = new LocalMediaSectionContent(localMediaSectionContentConvert.cta, 0, localMediaSectionContentConvert.localIdentifier, localMediaSectionContentConvert.deviceId, localMediaSectionContentConvert.mediaPath);
        List listSingletonList = Collections.singletonList(localMediaSectionContent);
        return new BlockResult(null, null, null, null, new MediaGridSectionContent(1, "single", listSingletonList));
    }

    public SingleTextMapper(int i) {}
}
