/*
 * Turns a list of names into the matching ShareTarget4 values, in input order, and returns an
 * immutable copy.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.List;

public abstract class MediaTypeFilter {
    public static final ItemList2 filterSupportedMedia(List list) {
        AbstractCollection matches = ListFactory3.newEmptyList(list);
        for (Object name : list) {
            // ALL_TARGETS is scanned in order and only the first match is kept. Names that match
            // no target are dropped, and a repeated name gives a repeated entry.
            for (Object target : ShareTarget4.ALL_TARGETS) {
                if (ListFactory3.enumNameEquals((ShareTarget4) target, name)) {
                    if (target != null) {
                        matches.add(target);
                    }
                    break;
                }
            }
        }
        return ImmutableList2.copyOf(matches);
    }
}
