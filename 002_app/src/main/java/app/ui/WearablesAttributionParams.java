/*
 * Exposes wearables attribution info as single fields by integer key, or as an unmodifiable map.
 * getField returns the raw getter result for three keys and throws for any other. buildParams
 * writes the pill action type, the action URL and the pill type, in that order, skipping absent
 * values.
 */
package app.ui;

import com.dalnera.api.schemas.WearablesAttributionInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WearablesAttributionParams {
    public static Object getField(WearablesAttributionInfo wearablesAttributionInfo, int i) {
        if (i != -2123141460) {
            if (i != -2010537344) {
                if (i != -1392898659) {
                    throw ModelFieldErrors.unknownValue(i);
                }
                return wearablesAttributionInfo.getPillActionType();
            }
            return wearablesAttributionInfo.getPillType();
        }
        return wearablesAttributionInfo.getPillActionUrl();
    }

    public static Map buildParams(WearablesAttributionInfo wearablesAttributionInfo) {
        LinkedHashMap newLinkedHashMap = CollectionFactory.newLinkedHashMap();
        PillActionType pillActionType = wearablesAttributionInfo.getPillActionType();
        // Enum fields go through putEnumField and are added only when present, so a missing enum
        // gets no key at all.
        if (pillActionType != null) {
            MapUtils.putEnumField(pillActionType, "pill_action_type", newLinkedHashMap);
        }
        GraphQLModelHelpers.putIfNotNull("pill_action_url", wearablesAttributionInfo.getPillActionUrl(), newLinkedHashMap);
        PillType pillType = wearablesAttributionInfo.getPillType();
        if (pillType != null) {
            MapUtils.putEnumField(pillType, "pill_type", newLinkedHashMap);
        }
        // Wrapped as unmodifiable before it is returned.
        return MapFactory.unmodifiable(newLinkedHashMap);
    }
}
