/*
 * Converts a local event dict into a read-only logging map whose keys come from the string table.
 */
package app.ui;

import com.dalnera.api.schemas.IGLocalEventDict;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LocalEventLoggingMapper {
    public static Map toLoggingMap(IGLocalEventDict iGLocalEventDict) {
        // A linked map keeps insertion order, so when both entries are present the event value key
        // comes before the event info key.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1218), iGLocalEventDict.getEventValue(), map);
        LocalEventInfo eventInfo = iGLocalEventDict.getEventInfo();
        if (eventInfo != null) {
            MapUtils.putLoggingValue(eventInfo, StringTable.lookup(1219), map);
        }
        return MapFactory.toReadOnlyMap(map);
    }
}
