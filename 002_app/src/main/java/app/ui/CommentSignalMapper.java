/*
 * Converts comment tray signal metadata into an unmodifiable map, adding its signal items only
 * when that list is present.
 */
package app.ui;

import com.dalnera.api.schemas.CommentStoryTraySignalMetadata;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CommentSignalMapper {
    public static java.util.Map toMap(final TraversalOptions options, final CommentStoryTraySignalMetadata metadata) {
        final AbstractMap map = ComposeUtils.newMap(options);
        final List items = metadata.getSignalItems();
        // A null item list leaves the key out entirely rather than storing an empty list.
        if (items != null) {
            final ArrayList parsedItems = ListFactory2.newArrayList(items);
            final Iterator iterator = items.iterator();

            // Each pass hands the same iterator and target list to addParsedItem until hasNext is
            // false.
            while (iterator.hasNext()) {
                ComposeChangeBits.addParsedItem(options, parsedItems, iterator);
            }

            map.put(StringTable.getString(290), parsedItems);
        }

        return MapFactory.unmodifiableMap(map);
    }
}
