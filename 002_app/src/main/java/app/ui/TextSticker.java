/*
 * Describes a text sticker whose content comes through a TextStickerData, alongside shared
 * styling, subscription dict and layout getters. Position, scale and size limits are boxed numbers
 * and may be null.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface TextSticker extends ChatInteractive {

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

    SubscriptionStickerDictIntf getSubscriptionDict();

    StickerAnchor getAnchor();

    TextStickerData getTextData();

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
