/*
 * Read-only accessor contract over a GraphQL node for a sticker, exposing text fields, two colours
 * as UserSummarySource, an anchor position, a subscription sticker dict, node and user ids, and
 * numeric and flag values. The Double, Integer and Boolean returns are boxed types, so
 * implementations can return null for any of them.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface StickerInfo2 extends GraphQLNode {

    String getStickerTextA();

    String getStickerTextB();

    UserSummarySource getStickerColorA();

    String getStickerTextC();

    String getStickerTextD();

    String getStickerTextE();

    Double getStickerScaleA();

    String getStickerTextF();

    Double getStickerScaleB();

    String getStickerTextG();

    Double getStickerScaleC();

    Double getStickerScaleD();

    Integer getStickerIndexA();

    SubscriptionStickerDictIntf getStickerDict();

    StickerAnchor getStickerPositionA();

    UserSummarySource getStickerColorB();

    Double getStickerRotationA();

    Double getStickerRotationB();

    Double getStickerRotationC();

    Double getStickerRotationD();

    Integer getStickerIndexB();

    Integer getStickerIndexC();

    Boolean isStickerFlagA();

    Integer getStickerIndexD();

    Integer getStickerIndexE();

    Boolean isStickerFlagB();

    String getId();

    String getUserId();
}
