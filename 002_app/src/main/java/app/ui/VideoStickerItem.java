/*
 * Read-only view of a video sticker: preview anchor, texts and URLs, position, timing, size,
 * rotation, scale, stacking order and sticker dictionary, plus getVcrData returning
 * MediaVCRTappableDataIntf. Numeric getters return boxed types, so an implementation may return
 * null.
 */
package app.ui;

import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface VideoStickerItem extends ChatInteractive {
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

    MediaVCRTappableDataIntf getVcrData();

    Double getRotation();

    Double getScale();

    Integer getWidth();

    Integer getHeight();

    Integer getIndex();

    Integer getZIndex();

    SubscriptionStickerDictIntf getStickerDict();
}
