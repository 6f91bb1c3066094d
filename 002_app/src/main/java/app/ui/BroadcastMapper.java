package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps BroadcastMediaInfo fields by key code, and into a map shaped by the traversal options.
 */
public abstract class BroadcastMapper {
    // Returns the field value for the given key code.
    public static Object getField(BroadcastMediaInfo mediaInfo, int i) {
        if (i != -1799467938) {
            if (i != -1618876223) {
                if (i != -900774058) {
                    if (i == 764203016) {
                        return mediaInfo.getLoggingInfoToken();
                    }
                    // Any code other than the four handled throws.
                    throw HashUtils3.unknownKeyError(i);
                }
                return mediaInfo.getMediaId();
            }
            return mediaInfo.getBroadcast();
        }
        return mediaInfo.getInventorySource();
    }

    public static Map toMap(TraversalOptions traversalOptions, BroadcastMediaInfo mediaInfo) {
        LinkedHashMap newTraversalMap = ComposeUtils.newTraversalMap(traversalOptions);
        // broadcast is resolved with the same traversal options and written only when present.
        GraphQLModelHelpers.putResolvedIfPresent(mediaInfo.getBroadcast(), traversalOptions, "broadcast", newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("inventory_source", mediaInfo.getInventorySource(), newTraversalMap);
        GraphQLModelHelpers.putIfNotNull("logging_info_token", mediaInfo.getLoggingInfoToken(), newTraversalMap);
        // media_id is added last, through the helper that returns the map.
        return LayoutInflaterUtils.putAndReturn("media_id", mediaInfo.getMediaId(), newTraversalMap);
    }
}
