/*
 * Maps a list of media types to one integer category, and maps a category integer to a string tag.
 */
package app.ui;

import java.util.List;

public abstract class MediaTypeResolver {

    public static final Integer resolveMediaType(List mediaTypes) {
        // Two or more items give MULTIPLE whatever their kinds. An empty list has no first item
        // and falls through to PHOTO, as does a single item whose ordinal is not 1, 3 or 4.
        if (mediaTypes.size() > 1) {
            return IntConstants.MULTIPLE;
        } else {
            MediaType mediaType = (MediaType) ListUtils5.firstOrNull(mediaTypes);
            if (mediaType != null) {
                switch (mediaType.ordinal()) {
                    case 1:
                    case 3:
                        return IntConstants.VIDEO;
                    case 4:
                        return IntConstants.ANIMATED;
                }
            }
            return IntConstants.PHOTO;
        }
    }

    public static String mediaTypeToString(Integer mediaType) {
        // Any value outside 0 to 2 maps to "animated_media", and a null argument throws on
        // unboxing.
        switch (mediaType.intValue()) {
            case 0:
                return "photo";
            case 1:
                return "video";
            case 2:
                return "multi_media";
            default:
                return "animated_media";
        }
    }

}
