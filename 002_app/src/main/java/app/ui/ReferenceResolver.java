/*
 * Resolves which object to act on. Multi-item media give the carousel item at index, wrapped media
 * give the primary item, other media give themselves, a StoryExtra is returned unchanged, and
 * anything else gives null.
 */
package app.ui;

public abstract class ReferenceResolver {
    public static final Object resolveTarget(Object obj, int index) {
        if (obj instanceof MediaModel4) {
            MediaModel4 media = (MediaModel4) obj;
            if (MediaTypeChecker.isMultiItem(MediaTypeMapper3.getMediaType(media))) {
                return MediaUtils.getCarouselItem(media, index);
            }

            if (!ExtensionTypeChecks.isWrappedType(ItemTypeMapper.getItemType(media))) {
                return obj;
            }

            return MediaUtils.getPrimaryItem(media);
        }

        if (obj instanceof StoryExtra) {
            return obj;
        }

        return null;
    }
}
