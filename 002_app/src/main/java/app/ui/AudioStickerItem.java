/*
 * Read-only view of an audio sticker: preview anchor, texts and URLs, position, timing, size,
 * rotation, scale, stacking order and sticker dictionary, plus getAudioInfo. Numeric getters
 * return boxed types, so null is a possible value.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface AudioStickerItem extends ChatInteractive {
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

    AudioInfo getAudioInfo();

    SubscriptionStickerDictIntf getStickerDict();
}
