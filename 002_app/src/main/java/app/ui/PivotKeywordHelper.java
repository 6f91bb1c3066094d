/*
 * Shared logic for any PivotKeyword: merging an edit over a base value, reading one field by
 * numeric id, and listing its non-null fields in a map.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PivotKeywordHelper {
    /**
     * Each non-null field of edited replaces the base's; nulls keep the base. Base ("a", 3, "A")
     * merged with (null, 5, null) gives ("a", 5, "A") in a new PermalinkPivotKeyword.
     */
    public static PermalinkPivotKeyword merge(PivotKeyword thisValue, PivotKeyword edited) {
        String keyword = thisValue.getKeyword();
        Integer numPosts = thisValue.getNumPosts();
        String pivotDisplayName = thisValue.getPivotDisplayName();
        if (edited.getKeyword() != null) {
            keyword = edited.getKeyword();
        }
        if (edited.getNumPosts() != null) {
            numPosts = edited.getNumPosts();
        }
        String pivotDisplayName2 = pivotDisplayName;
        if (edited.getPivotDisplayName() != null) {
            pivotDisplayName2 = edited.getPivotDisplayName();
        }
        return new PermalinkPivotKeyword(keyword, numPosts, pivotDisplayName2);
    }

    // Fields are requested by the hash code of their JSON name
    public static Object getField(PivotKeyword value, int fieldId) {
        switch (fieldId) {
            case -814_408_215:
                return value.getKeyword();
            case 1_078_025_413:
                return value.getPivotDisplayName();
            case 1_574_129_114:
                return value.getNumPosts();
            // Any other id throws, with the id placed in the message.
            default: {
                throw new IllegalArgumentException(StringFormatting.concat("Requested missing field (hash: ", ")", fieldId));
            }
        }
    }

    public static Map toMap(PivotKeyword value) {
        // Null fields are left out, and the insertion-ordered map keeps keys in the order keyword,
        // num_posts, pivot_display_name.
        Map map = new LinkedHashMap();
        MapEntries.putIfNotNull("keyword", value.getKeyword(), map);
        MapEntries.putIfNotNull("num_posts", value.getNumPosts(), map);
        MapEntries.putIfNotNull("pivot_display_name", value.getPivotDisplayName(), map);
        return MapFactory.copyOf(map);
    }
}
