/*
 * Serialises a media item into an immutable map, adding the original media and the snippet type
 * only when each is set, so absent fields add no keys.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class MediaMapBuilder {
    public static java.util.Map buildMediaMap(MediaContext mediaContext, MediaItem6 mediaItem) {
        AbstractMap map = ComposeFactory.createMap(mediaContext);
        MediaItem12 originalMedia = mediaItem.getOriginalMedia();
        if (originalMedia != null) {
            map.put("original_media", originalMedia.toSerializedMap(mediaContext));
        }
        SnippetType snippetType = mediaItem.getSnippetType();
        if (snippetType != null) {
            MapWriters.putSerializedName(snippetType, "snippet_type", map);
        }
        return ImmutableMaps.copyOf(map);
    }
}
