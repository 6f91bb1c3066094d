/*
 * Exposes a warning response as single fields by integer key, or as an unmodifiable map. getField
 * throws for any of its keys that is not one of three. buildParams writes the warned flag, then
 * the next timestamp, then the message.
 */
package app.ui;

import com.dalnera.api.schemas.WarningResponse;

import java.util.AbstractMap;
import java.util.Map;

public abstract class WarningResponseParams {
    public static Object getField(WarningResponse warningResponse, int i) {
        if (i != 630663432) {
            if (i != 735042331) {
                if (i != 1042809386) {
                    throw ModelFieldErrors.unknownValue(i);
                }
                return warningResponse.getMessage();
            }
            return warningResponse.getMinimumNextTimestamp();
        }
        return warningResponse.getWarned();
    }

    public static Map buildParams(WarningResponse warningResponse) {
        AbstractMap newLinkedHashMap = CollectionFactory.newLinkedHashMap();
        Boolean warned = warningResponse.getWarned();
        // The warned value is stored even when null, so its key is always present, unlike the
        // optional timestamp.
        newLinkedHashMap.put(StringTable.getString(1278), warned);
        GraphQLModelHelpers.putIfNotNull("minimum_next_timestamp", warningResponse.getMinimumNextTimestamp(), newLinkedHashMap);
        // The message is added last, under a string-table key, and the helper returns the
        // unmodifiable copy.
        return ModelHelpers.copyUnmodifiableMap(StringTable.getString(1461), warningResponse.getMessage(), newLinkedHashMap);
    }
}
