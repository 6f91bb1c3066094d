/*
 * Builds MediaItemModel instances by assigning every field explicitly: caller values go into the
 * media, text and layout fields and null into the rest. buildSingleMediaItem is a narrower entry
 * point that fixes the type to SINGLE and supplies fixed values for the arguments it does not
 * take.
 */
package app.ui;

import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.List;

public abstract class MediaItemFactory {
    public static final MediaItemModel buildMediaItem(MediaType mediaType, ExtendedImageUrl imageUrl, ExtendedImageUrl thumbnailUrl,
            ExtendedImageUrl previewUrl, Boolean isVideo, Boolean isAudio, Boolean isSponsored, String description,
            String caption, String accessibilityText, String subtitle, String footer, String badge, String label,
            String overlay, List tags, int width, int height, int index, boolean pinned) {
        Boolean pinnedValue = pinned;
        MediaItemModel mediaItemModel = new MediaItemModel(0);
        // This value is overwritten further down by the mediaType argument, which is the one the
        // model ends with.
        mediaItemModel.mediaType = MediaType.SINGLE;
        mediaItemModel.width = width;
        mediaItemModel.imageUrl = imageUrl;
        mediaItemModel.caption = caption;
        mediaItemModel.accessibilityText = accessibilityText;
        mediaItemModel.thumbnailUrl = thumbnailUrl;
        mediaItemModel.height = height;
        mediaItemModel.index = index;
        mediaItemModel.heroImage = null;
        mediaItemModel.previewUrl = previewUrl;
        mediaItemModel.tags = tags;
        mediaItemModel.subtitle = subtitle;
        mediaItemModel.footer = footer;
        mediaItemModel.badge = badge;
        mediaItemModel.label = label;
        mediaItemModel.merchant = null;
        mediaItemModel.price = null;
        mediaItemModel.overlay = overlay;
        mediaItemModel.isVideo = isVideo;
        mediaItemModel.isAudio = isAudio;
        mediaItemModel.isPinned = pinnedValue;
        mediaItemModel.rating = null;
        mediaItemModel.mediaType = mediaType;
        mediaItemModel.preferredArType = null;
        mediaItemModel.preferredArAsset = null;
        mediaItemModel.actions = null;
        mediaItemModel.inlineBuyActions = null;
        mediaItemModel.destination = null;
        mediaItemModel.deeplink = null;
        mediaItemModel.actionUrl = null;
        mediaItemModel.previewImage = null;
        mediaItemModel.linkCta = null;
        // A null isSponsored leaves whatever the MediaItemModel(0) constructor set, instead of
        // writing null into the field.
        if (isSponsored != null) {
            mediaItemModel.isSponsored = isSponsored;
        }
        mediaItemModel.provider = null;
        mediaItemModel.stage = null;
        mediaItemModel.content = null;
        mediaItemModel.headerImage = null;
        mediaItemModel.headerTitle = null;
        mediaItemModel.ctaLabel = null;
        mediaItemModel.moreAction = null;
        mediaItemModel.playable = null;
        mediaItemModel.linkUrl = null;
        mediaItemModel.submissionId = null;
        mediaItemModel.docId = null;
        mediaItemModel.externalUrl = null;
        mediaItemModel.originId = null;
        mediaItemModel.trackingData = null;
        mediaItemModel.footnote = null;
        mediaItemModel.description = description;
        return mediaItemModel;
    }

    /**
     * Passes FALSE for isVideo and isAudio, null for isSponsored, description, label and tags, and
     * 0 for height. For example, width 1080, index 2 and pinned true give a SINGLE model sized
     * 1080 by 0 at index 2 with isPinned TRUE.
     */
    public static final MediaItemModel buildSingleMediaItem(ExtendedImageUrl imageUrl, ExtendedImageUrl thumbnailUrl,
            ExtendedImageUrl previewUrl, String caption, String accessibilityText, String subtitle, String footer,
            String badge, String overlay, int width, int index, boolean pinned) {
        Boolean flag;
        // The same Boolean.FALSE object fills both the isVideo and the isAudio positions.
        return buildMediaItem(MediaType.SINGLE, imageUrl, thumbnailUrl, previewUrl, flag = Boolean.FALSE, flag, null, null,
                caption, accessibilityText, subtitle, footer, badge, null, overlay, null, width, 0, index, pinned);
    }
}
