/*
 * Reads one of four tree parts of a LayoutState2 by integer id, or lays them out in a map under
 * feedback keys.
 */
package app.ui;

import java.util.Map;

public abstract class FeedbackActionFields {
    public static TreeModel getFeedbackAction(LayoutState2 layoutState, int fieldId) {
        switch (fieldId) {
            case 115704:
                return layoutState.getSidebar();
            case 3440953:
                return layoutState.getFooter();
            case 529642498:
                return layoutState.getBody();
            case 950398559:
                return layoutState.getHeader();
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toFeedbackMap(LayoutState2 layoutState) {
        Map map = CollectionUtils4.newLinkedHashMap();
        // The map keys differ from the getter names: header goes under comment, body under
        // overflow, footer under pill and sidebar under ufi, and the last of these is added
        // through putUnlockedEntry.
        GraphQLModelHelpers.putModelIfPresent(layoutState.getHeader(), "comment", map);
        GraphQLModelHelpers.putModelIfPresent(layoutState.getBody(), "overflow", map);
        GraphQLModelHelpers.putModelIfPresent(layoutState.getFooter(), "pill", map);
        return SerializationHelpers.putUnlockedEntry(layoutState.getSidebar(), "ufi", map);
    }
}
