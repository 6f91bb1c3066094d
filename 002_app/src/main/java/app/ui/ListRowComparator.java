/*
 * Orders list rows so that HeaderRow items come before AddToListEvent items, headers by title and
 * events by user name.
 */
package app.ui;

import java.util.Comparator;

public final class ListRowComparator implements Comparator {
    public static final ListRowComparator INSTANCE = new ListRowComparator();

    @Override
    public final int compare(Object first, Object second) {
        AddToListEventWrapper addToListEventWrapper = (AddToListEventWrapper) first;
        AddToListEventWrapper addToListEventWrapper2 = (AddToListEventWrapper) second;
        if ((addToListEventWrapper instanceof HeaderRow) && (addToListEventWrapper2 instanceof HeaderRow)) {
            return ((HeaderRow) addToListEventWrapper).title.compareTo(((HeaderRow) addToListEventWrapper2).title);
        } else if ((addToListEventWrapper instanceof AddToListEvent) && (addToListEventWrapper2 instanceof AddToListEvent)) {
            return ((AddToListEvent) addToListEventWrapper).userName.compareTo(((AddToListEvent) addToListEventWrapper2).userName);
        } else if (!(addToListEventWrapper instanceof HeaderRow) || !(addToListEventWrapper2 instanceof AddToListEvent)) {
            return (!(addToListEventWrapper instanceof AddToListEvent) || !(addToListEventWrapper2 instanceof HeaderRow)) ? 0 : 1;
        }
        return -1;
    }
}
