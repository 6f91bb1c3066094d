/*
 * Exposes a BrowseInfoDict record in two ways. getField returns one property chosen by an integer
 * key code. toMap writes the properties into an insertion-ordered map. Nested models, the enum and
 * optional scalars are each added only when present. watch_type is always written, as text.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WatchMapper {
    // Returns the field value for the given key code.
    public static Object getField(BrowseInfoDict browseInfoDict, int i) {
        // Seven key codes map to seven getters; for example, 1889408742 yields isHighIntentUser().
        // Any other code goes to HashUtils3.unknownKeyError, whose result is thrown.
        switch (i) {
            case -1340009825:
                return browseInfoDict.isEligibleForImageLongPressAndBrowseClickQualityOptimization();
            case -1228568742:
                return browseInfoDict.getStringLookupValue();
            case -789492148:
                return browseInfoDict.getTapToPillInfo();
            case -99865430:
                return browseInfoDict.getWatchType();
            case 1058040567:
                return browseInfoDict.getCaptionCommentSheetMuseEntryPoint();
            case 1205427403:
                return browseInfoDict.getDestinationType();
            case 1889408742:
                return browseInfoDict.isHighIntentUser();
            default:
                throw HashUtils3.unknownKeyError(i);
        }
    }

    public static Map toMap(BrowseInfoDict browseInfoDict) {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(browseInfoDict.getCaptionCommentSheetMuseEntryPoint(), "caption_comment_sheet_muse_entry_point", newLinkedHashMap);
        DestinationType destinationType = browseInfoDict.getDestinationType();
        // A null destination type leaves the key out; otherwise MapUtils.putEnum writes it.
        if (destinationType != null) {
            MapUtils.putEnum(destinationType, "destination_type", newLinkedHashMap);
        }
        // The key for this entry comes from StringTable3.lookupString(30), not a literal.
        GraphQLModelHelpers.putIfNotNull(StringTable3.lookupString(30), browseInfoDict.getStringLookupValue(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_eligible_for_image_long_press_and_browse_click_quality_optimization", browseInfoDict.isEligibleForImageLongPressAndBrowseClickQualityOptimization(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_high_intent_user", browseInfoDict.isHighIntentUser(), newLinkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(browseInfoDict.getTapToPillInfo(), "tap_to_pill_info", newLinkedHashMap);
        // getWatchType() must be non-null, since toString() is called on it. putAndReturn adds it
        // last and returns the map.
        return LayoutInflaterUtils.putAndReturn("watch_type", browseInfoDict.getWatchType().toString(), newLinkedHashMap);
    }
}
