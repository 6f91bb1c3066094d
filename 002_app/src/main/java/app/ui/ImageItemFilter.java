/*
 * Filters a media list down to items that have a non-empty id and something to render, keeping
 * input order.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class ImageItemFilter {

    public static final List filterValidItems(List media) {
        Preconditions.requireNonNull(media);
        HashSet imageSets = ObjectHelpers.newHashSet();
        ArrayList validItems = CollectionUtils4.newArrayList();
        for (Object mediaItem8 : media) {
            MediaItem8 item = (MediaItem8) mediaItem8;
            if (hasRenderableContent(item)) {
                String key = item.id;
                // hasRenderableContent has already rejected null and empty ids, so this check
                // passes for every item that reaches it.
                Preconditions.checkNotNull(key);
                // Keeps only the first item for each id
                ComposeHelpers.addToBothCollections(key, mediaItem8, imageSets, validItems);
            }
        }
        return validItems;
    }

    /**
     * An item is renderable when its id is non-empty and either its image URL is non-empty, or its
     * type is not EMPTY_TYPE and its items collection is non-empty.
     */
    public static final boolean hasRenderableContent(MediaItem8 item) {
        Preconditions.checkIndex(item, 0);
        String str = item.id;
        if (str == null || str.length() == 0) {
            return false;
        }
        ImageUrl imageURL = item.imageUrl;
        if (imageURL != null) {
            String url = imageURL.getUrl();
            if (url != null && url.length() != 0) {
                return true;
            }
        }
        // Reached only without a usable image URL. An EMPTY_TYPE item is rejected here even if it
        // has items.
        if (item.getType() == Constants2.EMPTY_TYPE) {
            return false;
        }
        AbstractCollection items = item.getItems();
        // Example: id "a", no URL, a non-empty type and items [x] passes; the same item with empty
        // items fails.
        return (items == null || items.isEmpty()) ? false : true;
    }
}
