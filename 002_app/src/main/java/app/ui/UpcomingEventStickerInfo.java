/*
 * Read-only accessor contract over a GraphQL node for an upcoming-event sticker, combining sticker
 * text, scale, rotation, index and flag values with a position item, a media enum value, a
 * subscription sticker dict, and the linked UpcomingEvent and its UpcomingEventMedia. The Double,
 * Integer and Boolean returns are boxed types, so implementations can return null for them.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.model.upcomingeventsmetadata.UpcomingEventMedia;
import com.dalnera.user.model.UpcomingEvent;

public interface UpcomingEventStickerInfo extends GraphQLNode {

    String getEventTextA();

    String getEventTextB();

    ProductStickerItem getEventPosition();

    String getEventTextC();

    String getEventTextD();

    String getEventTextE();

    Double getEventScaleA();

    Double getEventScaleB();

    String getEventTextF();

    String getEventTextG();

    Double getEventScaleC();

    StickerEnumValue getEventMedia();

    Double getEventScaleD();

    Integer getEventIndexA();

    SubscriptionStickerDictIntf getEventDict();

    StickerAnchor getEventPositionA();

    String getEventTextH();

    UpcomingEvent getUpcomingEvent();

    UpcomingEventMedia getUpcomingEventMedia();

    Double getEventRotationA();

    Double getEventRotationB();

    Double getEventRotationC();

    Double getEventRotationD();

    Boolean isEventFlag();

    Integer getEventIndexB();

    Integer getEventIndexC();

    Integer getEventIndexD();

    Integer getEventIndexE();

    String getId();
}
