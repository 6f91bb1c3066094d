/*
 * Read-only view of a multi-product sticker node. Next to the usual sticker placement fields
 * (position, scale, rotation, opacity, size ratios, row, column, layer, depth, z-index), the text
 * styling, the location and the anchor, it exposes the group of product stickers that this sticker
 * carries.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.model.shopping.reels.MultiProductStickerIntf;

public interface MultiProductStickerModel extends GraphQLNode {
    String getAlignment();

    Integer getColumn();

    Double getDepth();

    String getFontName();

    Double getHeightRatio();

    String getId();

    String getLabel();

    ProductStickerItem getLocation();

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

    MultiProductStickerIntf getProductStickers();

    Integer getWidth();

    Double getWidthRatio();

    Integer getZIndex();
}
