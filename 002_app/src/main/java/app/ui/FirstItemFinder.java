/*
 * Returns the first entry of a lazy list layout's items that passes a MultiKeyComparator2 built in
 * two layers from the layout info. A null argument is rejected, and an argument that is not a
 * LazyListLayoutInfo fails the cast.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public abstract class FirstItemFinder {
    @NeverInline
    public static final ListItem10 findFirstItem(LayoutInfo layoutInfo) {
        Preconditions.requireNonNull(layoutInfo);
        List list = ((LazyListLayoutInfo) layoutInfo).items;
        MultiKeyComparator2 multiKeyComparator2 = new MultiKeyComparator2(layoutInfo, 4);
        return (ListItem10) ListUtils4.findFirstBy(list, new MultiKeyComparator2(multiKeyComparator2, 5));
    }
}
