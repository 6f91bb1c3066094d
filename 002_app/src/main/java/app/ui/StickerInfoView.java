package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

/**
 * Read-only view of a sticker placed on media: its id, texts, colour, URL, sticker dictionary and
 * alignment, plus size ratios, offsets, scale, rotation, opacity, frame range, duration, maximum
 * length and z order.
 */
public interface StickerInfoView extends ChatInteractive {
   StickerAnchor getAlignment();

   String getColor();

   Integer getDuration();

   Double getHeightRatio();

   String getId();

   String getLabel();

   Integer getMaxLength();

   Double getOffsetX();

   Double getOffsetY();

   Double getOpacity();

   Double getRotation();

   Double getScaleX();

   Double getScaleY();

   Integer getStartFrame();

   Integer getEndFrame();

   SubscriptionStickerDictIntf getSticker();

   String getUrl();

   String getSubtitle();

   String getText();

   Double getWidthRatio();

   Integer getZIndex();
}
