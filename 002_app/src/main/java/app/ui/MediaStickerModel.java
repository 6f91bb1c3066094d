/*
 * Holds a media sticker's identifiers, text fields, geometry and display flags. The full
 * constructor checks the four required strings and copies every argument, then resets lock, drag,
 * tint, selection and extra options to fixed defaults. The no-argument constructor feeds it empty
 * strings, nulls, zeros and false. toReelAsset builds the asset by hand with one item derived from
 * the media id, typed animated or static by isAnimated.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.reelassets.ReelAsset;

import java.util.List;

public final class MediaStickerModel extends BaseStickerModel {
    public String accessibilityText;
    public String altText;
    public String attribution;
    public String caption;
    public int height;
    public String mediaId;
    public String mediaType;
    public String mediaUrl;
    public int scale;
    public String shortCode;
    public String sourceId;
    public String sourceUrl;
    public String subtitle;
    public ImageUrl thumbnail;
    public Long timestamp;
    public String username;
    public int width;
    public int rotation;
    public int offsetX;
    public int offsetY;
    public boolean isLocked;
    public boolean isDraggable;
    public String tintColor;
    public boolean isSelected;
    public List extraOptions;
    public boolean isVideo;
    public boolean isCarousel;
    public boolean isVertical;
    public boolean isLooping;
    public boolean isAnimated;
    public boolean isSticky;

    // Constructor with parameters
    public MediaStickerModel(ImageUrl thumbnail, Long timestamp, String mediaId, String mediaType, 
                            String mediaUrl, String username, String caption, String accessibilityText, 
                            String sourceId, String sourceUrl, String shortCode, String altText, 
                            String subtitle, String attribution, int width, int height, 
                            int scale, int rotation, int offsetX, int offsetY,
                            boolean isVideo, boolean isCarousel, boolean isVertical, 
                            boolean isLooping, boolean isAnimated, boolean isSticky) {
        // Only mediaId, mediaType, mediaUrl and username go through checkStrings; the other
        // strings may be null, as the default constructor passes.
        HashUtils3.checkStrings(mediaId, mediaType, mediaUrl, username);
        
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
        this.username = username;
        this.caption = caption;
        this.width = width;
        this.thumbnail = thumbnail;
        this.isVideo = isVideo;
        this.isCarousel = isCarousel;
        this.isVertical = isVertical;
        this.isLooping = isLooping;
        this.accessibilityText = accessibilityText;
        this.sourceId = sourceId;
        this.timestamp = timestamp;
        this.sourceUrl = sourceUrl;
        this.shortCode = shortCode;
        this.altText = altText;
        this.subtitle = subtitle;
        this.isAnimated = isAnimated;
        this.isSticky = isSticky;
        this.attribution = attribution;
        this.height = height;
        this.scale = scale;
        this.rotation = rotation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // These five fields are never parameters, so every construction resets them.
        this.isLocked = false;
        this.isDraggable = false;
        this.tintColor = null;
        this.isSelected = false;
        this.extraOptions = null;
    }

    // Default constructor
    public MediaStickerModel() {
        // Passes empty strings for the four checked strings, null for the timestamp and every
        // optional string, and 0 or false for every number and flag.
        this(ImageUrlFactory.createImageUrl(""), null, "", "", "", "",
                null, null, null, null, null, null, null, null,
                0, 0, 0, 0, 0, 0, false, false, false, false, false, false);
    }

    @Override
    public final StickerType getStickerType() {
        return StickerType.MEDIA;
    }

    @Override
    public final ReelAsset toReelAsset() {
        ReelAsset asset = new ReelAsset();
        // isAnimated alone picks the asset type; isVideo and the other flags play no part here.
        asset.assetType = this.isAnimated ? ReelAssetType.ANIMATED_STICKERS : ReelAssetType.STATIC_STICKERS;
        // The item name is built from the "media_simple_" prefix and mediaId, unlike the fixed
        // name lists of the other sticker models.
        RenderUtils.setAssetItems(asset, StringHelpers.concatStrings("media_simple_", this.mediaId));
        // Priority is copied from the inherited field because this asset is built by hand rather
        // than through populateAssets.
        asset.priority = super.priority;
        return asset;
    }
}
