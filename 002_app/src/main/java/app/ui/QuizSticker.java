/*
 * Describes a quiz sticker by its quiz question, with the same styling, subscription dict and
 * layout getters as the other stickers. Sizes, positions and limits are boxed numbers, so each may
 * be null.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface QuizSticker extends ChatInteractive {

    String getTextColor();

    String getFontFamily();

    String getText();

    String getStickerType();

    Double getWidth();

    Double getHeight();

    String getTintColor();

    QuizQuestion getQuizQuestion();

    Double getScale();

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
