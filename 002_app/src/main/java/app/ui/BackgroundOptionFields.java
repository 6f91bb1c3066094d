/*
 * Reads one of four string fields of a coin-flip background option by integer id, or copies all of
 * them into a map.
 */
package app.ui;

import com.dalnera.api.schemas.AvatarCoinFlipBackgroundOptionResponseIntf;

import java.util.Map;

public abstract class BackgroundOptionFields {
    public static String getBackgroundOptionField(AvatarCoinFlipBackgroundOptionResponseIntf intf, int fieldId) {
        switch (fieldId) {
            case 3355:
                return intf.getId();
            case 3373707:
                return intf.getName();
            case 635999837:
                return intf.getCdnUrl();
            case 1746464963:
                return intf.getAccessibilityLabel();
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toBackgroundOptionMap(AvatarCoinFlipBackgroundOptionResponseIntf intf) {
        Map map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("accessibility_label", intf.getAccessibilityLabel(), map);
        // cdn_url, id and name are put without a null check, while accessibility_label is left out
        // when it is null.
        map.put("cdn_url", intf.getCdnUrl());
        map.put("id", intf.getId());
        return LayoutInflaterUtils.putAndReturn("name", intf.getName(), map);
    }
}
