/*
 * Read-only view of a timer sticker: preview anchor, texts and URLs, position, timing, size,
 * rotation, scale, stacking order and sticker dictionary, plus getTimerInfo. Numeric getters
 * return boxed types, so null is possible.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface TimerStickerItem extends ChatInteractive {
    StickerAnchor getPreviewInfo();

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

    TimerInfo getTimerInfo();

    SubscriptionStickerDictIntf getStickerDict();
}
