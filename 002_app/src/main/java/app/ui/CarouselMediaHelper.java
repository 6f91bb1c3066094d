/*
 * Turns a list of carousel entries into two collections, returned together as a Pair: sticker
 * items that wrap a thumbnail-based model, and preview-based sticker models. An entry is skipped
 * unless it has a media source, a full image with a non-empty URL, and positive width and height
 * on the thumbnail, preview and full image. getImageUrl chooses the URL for the preview and
 * thumbnail renditions. It builds a SimpleImageUrl from the raw string when a session is given and
 * the mobile config check passes.
 */
package app.ui;

import android.util.Pair;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class CarouselMediaHelper {
    public static final Pair buildCarouselMedia(UserSession session, List carouselEntries) {
        // For each accepted entry, mediaItems gets one StickerItem and stickers gets the matching
        // preview model, so both collections stay the same length and keep entry order.
        AbstractCollection mediaItems = ListFactory3.newEmptyList(carouselEntries);
        AbstractCollection stickers = CollectionUtils4.createEmptyList();

        Iterator entryIterator = carouselEntries.iterator();

        while (entryIterator.hasNext()) {
            CarouselEntry entry = (CarouselEntry) entryIterator.next();
            CarouselSource source = entry.media;
            if (source != null) {
                CarouselImage fullImage = source.fullImage;
                if (fullImage != null && !ImageInfoUtils.isEmptyUrl(fullImage.imageUrl)) {
                    CarouselImage thumbnail = source.thumbnail;
                    // A full image with a URL is expected to come with a thumbnail, and the same
                    // holds for the key checked below; both are passed to NullChecks.checkNotNull.
                    NullChecks.checkNotNull(thumbnail);
                    CarouselImage preview = source.preview;
                    // When no preview is present, the thumbnail stands in for it, so the preview
                    // model then shows the thumbnail image at the thumbnail's size.
                    if (preview == null) {
                        preview = thumbnail;
                    }

                    String prefix = entry.key;
                    NullChecks.checkNotNull(prefix);
                    // Example: key "abc" gives the sticker id "gif_abc", which is passed as both
                    // id arguments to each MediaItem8 built for this entry.
                    String stickerId = StringConcat.concat("gif_", prefix);

                    String ownerName = entry.label;
                    TreeNode4 graphql = null;

                    ObjectBase node = entry.node;
                    boolean hasGraphql = false;
                    if (node != null) {
                        graphql = node.getGraphQLData(-1840789434, "ig4a-instagram-schema");
                        NullChecks.requireNonNull(graphql);
                        hasGraphql = true;
                    }

                    // All six dimensions must be strictly positive; an entry with any zero or
                    // negative size is dropped quietly and adds nothing to either collection.
                    if (thumbnail.width > 0.0f && thumbnail.height > 0.0f && preview.width > 0.0f && preview.height > 0.0f && fullImage.width > 0.0f && fullImage.height > 0.0f) {
                        ImageUrl previewUrl = getImageUrl(session, preview);
                        MediaItem8 previewItem = MediaItem8.create(previewUrl, stickerId, stickerId, preview.width, preview.height, 0.4f);
                        previewItem.ownerId = ownerName;

                        ImageUrl thumbUrl = getImageUrl(session, thumbnail);
                        MediaItem8 thumbItem = MediaItem8.create(thumbUrl, stickerId, stickerId, thumbnail.width, thumbnail.height, 0.4f);
                        thumbItem.ownerId = ownerName;

                        // The full image always uses its stored imageUrl and never goes through
                        // getImageUrl, so the config path only affects the preview and thumbnail
                        // URLs.
                        ImageUrl fullUrl = fullImage.imageUrl;
                        MediaItem8 fullItem = MediaItem8.create(fullUrl, stickerId, stickerId, fullImage.width, fullImage.height, 0.4f);
                        fullItem.ownerId = ownerName;

                        // The full-size item is attached to the thumbnail item as its overlay;
                        // only the thumbnail item is placed in the list that stickerModel is built
                        // from.
                        thumbItem.overlayItem = fullItem;

                        StickerModel6 defaultSticker = StickerModel6.DEFAULT;
                        StickerCategory category = StickerCategory.STANDARD;
                        List thumbList = Collections.singletonList(thumbItem);
                        StickerModel6 stickerModel = RenderUtils.createWithList(category, stickerId, thumbList);
                        StickerModel6 previewModel = RenderUtils.createWithList(category, stickerId, Collections.singletonList(previewItem));

                        if (hasGraphql) {
                            graphql.CPc(-265713450);
                        }

                        StickerItem stickerItem = new StickerItem(stickerModel);
                        mediaItems.add(stickerItem);
                        stickers.add(previewModel);
                    }
                }
            }
        }

        return new Pair(mediaItems, stickers);
    }

    public static final ImageUrl getImageUrl(UserSession session, CarouselImage image) {
        // The raw-string path applies only with a non-null session, a passing config check and a
        // non-null urlString; the float sizes are truncated to int, so 120.9 by 80.5 becomes 120
        // by 80. In every other case the image's own imageUrl is returned.
        if (session != null && CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.getMobileConfig(session), 36325291496329024L)) {
            String urlString = image.urlString;
            if (urlString != null) {
                int width = (int) image.width;
                int height = (int) image.height;
                return new SimpleImageUrl(urlString, width, height);
            }
        }

        return image.imageUrl;
    }
}
