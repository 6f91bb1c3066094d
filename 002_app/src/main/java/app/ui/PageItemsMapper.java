/*
 * Static helpers that expose three fields of a paged item source, items, next max id and summary,
 * either one at a time by numeric key or together as a map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class PageItemsMapper {
    public static Object getPageItem(PageItemSource source, int index) {
        // An unknown key throws rather than returning null.
        switch (index) {
            case 100526016:
                return source.getItems();
            case 1314516130:
                return source.getNextMaxId();
            case -1857640538:
                return source.getSummary();
            default:
                throw HashUtils3.createUnknownTypeException(index);
        }
    }

    public static java.util.Map toPageItemsMap(TraversalOptions options, PageItemSource source) {
        LinkedHashMap result = ComposeUtils.newMapFor(options);
        GraphQLModelHelpers.putResolvedListIfPresent(
                options, "items", source.getItems(), result);
        GraphQLModelHelpers.putIfNotNull("next_max_id", source.getNextMaxId(), result);
        GraphQLModelHelpers.putResolvedIfPresent(source.getSummary(), options, "summary", result);
        // The map is filled in insertion order as items, next_max_id, summary, and then copied
        // before it is returned.
        return MapFactory.copyOf(result);
    }
}
