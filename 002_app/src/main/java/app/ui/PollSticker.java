/*
 * Describes a poll sticker: poll id, prompt, subtitle and options, with the same text styling and
 * layout getters the other sticker interfaces have. Position, size and scale are boxed, so each
 * may be null.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

import java.util.List;

public interface PollSticker extends ChatInteractive {

    String getTextColor();

    String getFontFamily();

    String getText();

    String getStickerType();

    Double getWidth();

    Double getHeight();

    String getTintColor();

    String getPollId();

    /**
     * A raw List, so the element type of each option is not declared and callers must cast.
     */
    List getOptions();

    String getPrompt();

    Double getScale();

    Double getRotation();

    Integer getZIndex();

    String getSubtitle();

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
