/*
 * Read-only view of a placeholder sticker: texts and URLs, position, timing, size, rotation,
 * scale, stacking order and sticker dictionary, plus badge and placeholder text. Unlike its
 * sibling sticker types it has no getPreviewInfo.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface PlaceholderStickerItem extends ChatInteractive {
    String getAccessibilityText();

    String getActionUrl();

    String getCaption();

    String getId();

    String getLabel();

    String getThumbnailUrl();

    Double getX();

    Double getY();

    Integer getColorIndex();

    Double getAspectRatio();

    Double getDurationSeconds();

    Double getStartTime();

    Double getEndTime();

    Double getRotation();

    Double getScale();

    Integer getWidth();

    Integer getHeight();

    Integer getIndex();

    Integer getZIndex();

    String getBadge();

    String getPlaceholderText();

    SubscriptionStickerDictIntf getStickerDict();
}
