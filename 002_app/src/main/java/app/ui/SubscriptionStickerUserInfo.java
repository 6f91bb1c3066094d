/*
 * Declares the same read-only sticker accessors as the non-user variant, adding a user id and a
 * linked account overlay.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

/**
 * Boxed return types for geometry and bounds mean any of them can be null and must be checked by
 * callers.
 */
public interface SubscriptionStickerUserInfo extends ChatInteractive {
    String getId();

    String getSource();

    String getText();

    Double getStartX();

    Double getStartY();

    Double getWidth();

    Double getHeight();

    Integer getRotation();

    String getColor();

    StickerAnchor getPosition();

    ProductStickerItem getStyle();

    String getUrl();

    String getLabel();

    String getUserId();

    SubscriptionStickerDictIntf getSticker();

    Double getScaleX();

    Double getScaleY();

    Double getOffsetX();

    Double getOffsetY();

    Integer getZIndex();

    LinkedAccount getOverlay();

    Integer getMaxLength();

    Integer getMinLength();

    Integer getDuration();
}
