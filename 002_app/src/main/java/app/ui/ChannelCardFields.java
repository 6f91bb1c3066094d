/*
 * Looks up one of three string fields of a channel card by integer id, or gathers them into a map
 * that leaves out null values.
 */
package app.ui;

import com.dalnera.api.schemas.AirwaveChannelCardDataIntf;

import java.util.Map;

public abstract class ChannelCardFields {
    public static String getChannelField(AirwaveChannelCardDataIntf intf, int fieldId) {
        switch (fieldId) {
            case -900774058:
                return intf.getMediaId();
            case -437959706:
                return intf.getCastDeeplink();
            case -81305529:
                return intf.getChannelName();
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toChannelMap(AirwaveChannelCardDataIntf intf) {
        Map map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("cast_deeplink", intf.getCastDeeplink(), map);
        GraphQLModelHelpers.putIfNotNull("channel_name", intf.getChannelName(), map);
        // media_id is added by copyUnmodifiableMap, and the map it returns, not the local one, is
        // the result.
        return ModelHelpers.copyUnmodifiableMap("media_id", intf.getMediaId(), map);
    }
}
