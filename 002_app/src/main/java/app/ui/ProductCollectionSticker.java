/*
 * Describes a sticker that carries a product collection, together with shared text styling, a
 * subscription dict and layout getters: anchor, x and y, margins, z-index and size limits. Every
 * numeric getter is boxed, so each may return null.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface ProductCollectionSticker extends ChatInteractive {

    String getTextColor();

    String getFontFamily();

    String getText();

    String getStickerType();

    Double getWidth();

    Double getHeight();

    String getTintColor();

    Double getScale();

    ProductCollectionInfo getProductCollection();

    Double getRotation();

    Integer getZIndex();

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
