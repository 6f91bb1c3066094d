/*
 * Read-only view of a promotion-style sticker node. It exposes the common placement fields
 * (position, scale, rotation, opacity, size ratios, row, column, layer, depth, z-index), the text
 * styling and the anchor, along with an inline media reference and the call-to-action tap data.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface StickerModelC extends GraphQLNode {
    String getAlignment();

    Integer getColumn();

    Double getDepth();

    String getFontName();

    Double getHeightRatio();

    String getId();

    String getLabel();

    MediaReferenceIntf getInlineMediaRef();

    Integer getLayer();

    StickerAnchor getOrigin();

    Double getOpacity();

    Double getPositionX();

    Double getPositionY();

    Integer getRow();

    Double getRotation();

    Double getScale();

    String getSubtitle();

    StoryPromotionTappableData getCta();

    SubscriptionStickerDictIntf getSticker();

    String getTintColor();

    Integer getWidth();

    Double getWidthRatio();

    Integer getZIndex();
}
