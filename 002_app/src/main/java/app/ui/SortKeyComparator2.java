/*
 * Orders items by a key chosen by kind, and each kind expects its own item type: primary then
 * secondary ints, order, index in a fixed key list, rank, position, enabled flag, priority, or
 * time.
 */
package app.ui;

import java.util.Comparator;
import java.util.List;

public final class SortKeyComparator2 implements Comparator {
    public final int kind;

    public SortKeyComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer left;
        int right;
        switch (this.kind) {
            case 0:
                {
                    SortItemOrder sortItemOrder = (SortItemOrder) obj;
                    SortItemOrder sortItemOrder2 = (SortItemOrder) obj2;
                    int primary = sortItemOrder.primary;
                    int primary2 = sortItemOrder2.primary;
                    // Ascending by primary. Example: (1, 5) against (1, 3) ties on primary, then 5
                    // > 3 returns -1, so (1, 5) comes first.
                    if (primary >= primary2) {
                        if (primary <= primary2) {
                            // Equal primary keys: the secondary key sorts descending.
                            int secondary = sortItemOrder.secondary;
                            int secondary2 = sortItemOrder2.secondary;
                            if (secondary >= secondary2) {
                                if (secondary <= secondary2) {
                                    return 0;
                                }
                                return -1;
                            }
                        }
                        return 1;
                    }
                    return -1;
                }
            case 1:
            case 2:
                left = ((ContainingNodeId) obj).order;
                right = ((ContainingNodeId) obj2).order;
                break;
            case 3:
                {
                    SortItem sortItem = (SortItem) obj;
                    List orderedKeys = QueryPatterns.ORDERED_KEYS;
                    // Keys missing from ORDERED_KEYS get index -1 and sort before every listed
                    // key.
                    left = orderedKeys.indexOf(sortItem.key);
                    right = orderedKeys.indexOf(((SortItem) obj2).key);
                    break;
                }
            case 4:
                left = ((RankedItem2) obj).rank;
                right = ((RankedItem2) obj2).rank;
                break;
            case 5:
                left = ((OrderedItem) obj).position;
                right = ((OrderedItem) obj2).position;
                break;
            case 6:
                // false sorts before true.
                return Boolean.valueOf(((FeedRequestKey) obj).enabled)
                        .compareTo(Boolean.valueOf(((FeedRequestKey) obj2).enabled));
            case 7:
                left = ((PriorityItem) obj).priority;
                right = ((PriorityItem) obj2).priority;
                break;
            default:
                // Newest first.
                return Long.valueOf(((MediaRequest) obj2).time).compareTo(Long.valueOf(((MediaRequest) obj).time));
        }
        // Ascending comparison shared by kinds 1 to 5 and 7.
        return left.compareTo(Integer.valueOf(right));
    }

    @Override
    public final boolean equals(Object obj) {
        // Kind 0 reports itself unequal to everything, even itself; other kinds fall back to
        // Object identity.
        if (this.kind != 0) {
            return super.equals(obj);
        }
        return false;
    }
}
