/*
 * Declares read-only accessors for a subscription sticker: id, text, source, sticker data,
 * geometry, styling, link, label, anchor, scale, offset, layering and length and duration bounds.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

/**
 * Geometry and bound accessors return boxed types, so callers must handle null.
 */
public interface SubscriptionStickerInfo2 extends ChatInteractive {
    String getId();
    String getText();
    String getSource();

    SubscriptionStickerDictIntf getSticker();

    Double getStartX();

    Double getStartY();

    Double getWidth();

    Double getHeight();

    Integer getRotation();

    String getColor();

    TextAlignment getAlignment();

    ProductStickerItem getStyle();

    String getUrl();

    String getLabel();

    StickerAnchor getPosition();

    Double getScaleX();

    Double getScaleY();

    Double getOffsetX();

    Double getOffsetY();

    Integer getZIndex();

    Integer getMaxLength();

    Integer getMinLength();

    Integer getDuration();
}
