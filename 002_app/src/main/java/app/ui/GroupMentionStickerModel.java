/*
 * Read-only view of a group-mention sticker node. It exposes the sticker's placement (position,
 * scale, rotation, opacity, size ratios, row, column, layer, depth and z-index), its text styling
 * (font, alignment, tint, label, subtitle), its location and anchor, and the mention tap data.
 * Every getter returns a boxed or reference type rather than a primitive.
 */
package app.ui;

import com.dalnera.api.schemas.StoryGroupMentionTappableDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface GroupMentionStickerModel extends GraphQLNode {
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

    StoryGroupMentionTappableDataIntf getMentionData();

    Integer getWidth();

    Double getWidthRatio();

    Integer getZIndex();
}
