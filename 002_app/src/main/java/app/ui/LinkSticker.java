/*
 * Describes a link sticker: the target URL with its text, title, label, hint and placeholder, and
 * the styling in colors, font, style, scale and rotation. Layout comes through an anchor, x and y,
 * margins, z-index and min and max sizes. Most numeric and flag values are boxed, so any of them
 * may be null.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface LinkSticker extends ChatInteractive {

    String getTextColor();

    String getFontFamily();

    String getLinkUrl();

    String getText();

    String getStickerType();

    Double getWidth();

    /**
     * Clickable, animated and visible are boxed Booleans, so each one has a null state besides
     * true and false.
     */
    Boolean isClickable();

    Double getHeight();

    StickerStyle getStyle();

    String getHint();

    String getPlaceholder();

    String getLabel();

    String getTintColor();

    String getTitle();

    Double getScale();

    Boolean isAnimated();

    Boolean isVisible();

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
