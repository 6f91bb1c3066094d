/*
 * Read-only view of a poll sticker node. It exposes the common placement fields (position, scale,
 * rotation, opacity, size ratios, row, column, layer, depth, z-index), the text styling, the
 * anchor, and the poll data for the sticker.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface StickerModelB extends GraphQLNode {
    String getAlignment();

    Integer getColumn();

    Double getDepth();

    String getFontName();

    Double getHeightRatio();

    String getId();

    String getLabel();

    Integer getLayer();

    StickerAnchor getOrigin();

    Double getOpacity();

    PollData getPollData();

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
