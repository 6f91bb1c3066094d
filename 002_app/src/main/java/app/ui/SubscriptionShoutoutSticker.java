/*
 * Describes a subscription shoutout sticker through its shoutout info, with shared text styling,
 * subscription dict and layout getters. The numeric getters are boxed, so any of them may return
 * null.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface SubscriptionShoutoutSticker extends ChatInteractive {

    String getTextColor();

    String getFontFamily();

    String getText();

    String getStickerType();

    Double getWidth();

    Double getHeight();

    String getTintColor();

    Double getScale();

    Double getRotation();

    Integer getZIndex();

    SubscriptionShoutoutInfo getShoutout();

    SubscriptionStickerDictIntf getSubscriptionDict();

    StickerAnchor getAnchor();

    Double getX();

    Double getY();

    Double getMarginTop();

    Double getMarginBottom();

    Integer getMinWidth();

    Integer getMinHeight();

    Integer getMaxWidth();

    Integer getMaxHeight();

    String getId();
}
