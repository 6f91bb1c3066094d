/*
 * Describes a subscription sticker node through getters only: text and colour, ratio limits, icon
 * and thumbnail, placement by scale, offset, size, rotation and z-index, timing, animation anchor
 * and its schema dictionary, all as reference types that may be null.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface StickerSubscriptionInfo extends GraphQLNode {
    String getTitle();
    String getSubtitle();
    String getLabel();
    String getColor();
    Double getMinRatio();
    Double getMaxRatio();
    String getIconUrl();
    StickerThumbnail getThumbnail();
    Double getScaleX();
    Double getScaleY();
    Integer getDisplayOrder();
    SubscriptionStickerDictIntf getSubscriptionStickerDict();
    StickerAnchor getAnimation();
    Double getStartTime();
    Double getEndTime();
    Double getOffsetX();
    Double getOffsetY();
    Integer getWidth();
    Integer getHeight();
    Integer getRotation();
    Integer getZIndex();
    String getId();
}
