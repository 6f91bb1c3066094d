/*
 * Read-only view of a text-styled sticker node. It exposes the common placement fields (position,
 * scale, rotation, opacity, size ratios, row, column, layer, depth, z-index), the font, alignment,
 * tint, label and subtitle, the anchor, and a text-style value.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface StickerModelA extends GraphQLNode {
    String getAlignment();

    Integer getColumn();

    Double getDepth();

    String getFontName();

    hAB getTextStyle();

    Double getHeightRatio();

    String getId();

    String getLabel();

    Integer getLayer();

    StickerAnchor getOrigin();

    Double getOpacity();

    Double getPositionX();

    Double getPositionY();

    Integer getRow();

    Double getRotation();

    Double getScale();

    String getSubtitle();

    SubscriptionStickerDictIntf getSticker();

    String getTintColor();

    Integer getWidth();

    Double getWidthRatio();

    Integer getZIndex();
}
