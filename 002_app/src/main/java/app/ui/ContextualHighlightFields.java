/*
 * Reads a ContextualHighlightInfoIntf in two ways: getHighlightValue returns one property chosen
 * by an int code, and toHighlightMap copies the properties into a new map under fixed string keys.
 */
package app.ui;

import com.dalnera.api.schemas.ContextualHighlightInfoIntf;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ContextualHighlightFields {

    /**
     * Five fixed codes each select one getter, and any other code throws whatever
     * HashUtils3.unknownValue builds, so a new property needs its own case here.
     */
    public static Object getHighlightValue(ContextualHighlightInfoIntf highlight, int featureCode) {
        switch (featureCode) {
            case -25701741:
                return highlight.getType();
            case 473715380:
                return highlight.getId();
            case 584802980:
                return highlight.getDestination();
            case -797226465:
                return highlight.getTitle();
            case 1019042900:
                return highlight.getChainingMediaId();
            default:
                throw HashUtils3.unknownValue(featureCode);
        }
    }

    public static Map toHighlightMap(ContextualHighlightInfoIntf highlight) {
        AbstractMap resultMap = CollectionUtils4.newLinkedMap();
        // chaining_media_id is added only when it is present, while id and title below are put
        // even when they are null.
        GraphQLModelHelpers.putIfNotNull("chaining_media_id", highlight.getChainingMediaId(), resultMap);
        ContextualDestination destination = highlight.getDestination();
        // The destination entry is left out entirely when the highlight has no destination.
        if (destination != null) {
            MapUtils.putNonNullValue(destination, "contextual_highlight_destination_type", resultMap);
        }
        resultMap.put("contextual_highlight_id", highlight.getId());
        resultMap.put("contextual_highlight_title", highlight.getTitle());

        // getType() must return non-null here, because toString is called on its result directly.
        String typeString = highlight.getType().toString();
        // The type entry goes in last, through a helper whose return value is the map handed back.
        return LayoutInflaterUtils.putEntryAndReturn("contextual_highlight_type", typeString, resultMap);
    }
}
