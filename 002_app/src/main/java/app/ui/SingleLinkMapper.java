/*
 * Converts the link source in a content bundle's registry into a video through VideoConverter and
 * wraps it in a one-item media grid. Null is returned if any step produces nothing.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SingleLinkMapper implements Resolver3 {
    public SingleLinkMapper() {}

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
        AssetLinkSource linkSource = componentRegistry2.getLinkSource();
        if (linkSource == null) {
            return null;
        }
        UnifiedResponseVideoContent video = VideoConverter.INSTANCE.convert(linkSource);
        if (video == null) {
            return null;
        }
        List list = Collections.singletonList(video);
        // Unlike SingleClipMapper and SingleTextMapper, this passes null for count and layout
        // rather than 1 and "single".
        return new BlockResult(null, null, null, null, new MediaGridSectionContent(null, null, list));
    }

    public SingleLinkMapper(int i) {}
}
