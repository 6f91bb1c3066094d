/*
 * Converts sort filter entries into SortOption2 values, keeping the input order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ListSortMapper {
    public static final List mapSortOptions(List options) {
        C4S.A0Y(options);

        ArrayList result = CollectionUtils4.newArrayList();
        Iterator it = options.iterator();
        while (it.hasNext()) {
            SortFilterEntry entry = (SortFilterEntry) it.next();

            SortOption2 sortOption = null;
            // Entries are mapped by ordinal: 0 to 5 become mutual communities, joined date,
            // follower count, follows viewer, following and mutual following. Any other ordinal
            // leaves sortOption null and the entry is dropped. Reordering the entry's enum changes
            // the output without any error. An empty input gives an empty list, and duplicates are
            // kept.
            switch (entry.sortType.ordinal()) {
                case 0:
                    sortOption = SortOption2.MUTUAL_COMMUNITIES;
                    break;
                case 1:
                    sortOption = SortOption2.JOINED_DATE;
                    break;
                case 2:
                    sortOption = SortOption2.FOLLOWER_COUNT;
                    break;
                case 3:
                    sortOption = SortOption2.FOLLOWS_VIEWER;
                    break;
                case 4:
                    sortOption = SortOption2.FOLLOWING;
                    break;
                case 5:
                    sortOption = SortOption2.MUTUAL_FOLLOWING;
                    break;
            }

            if (sortOption != null) {
                result.add(sortOption);
            }
        }

        return result;
    }
}
