/*
 * Splits a thread item list into TextStyle7 styles and other items, and drops the default style
 * from the styles. It can reorder the remaining styles by a preferred order. It then hands those
 * styles, plus the other items followed by the default style, to SessionProvider5.combine.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ThreadItemMerger {

    public UserSession session;

    public static final SubListableList mergeItems(StyleConfig styleConfig, List items, List preferredOrder) {
        // The first pass keeps every non-style item in its original order.
        ArrayList extraItems = ListFactory3.newEmptyList(items);
        for (Object item : items) {
            if (!(item instanceof TextStyle7)) {
                extraItems.add(item);
            }
        }
        ArrayList styles = CollectionUtils4.newArrayList();
        for (Object item : items) {
            if (item instanceof TextStyle7) {
                styles.add(item);
            }
        }
        // First style equal to the default one, or null if there is none.
        Iterator it = styles.iterator();
        Object defaultStyle;
        do {
            if (!it.hasNext()) {
                defaultStyle = null;
                break;
            }
            defaultStyle = it.next();
        } while (!Preconditions.areEqual(defaultStyle, TextStyle7.DEFAULT));
        // Every style equal to DEFAULT is removed here, so duplicate defaults never reach the
        // reordered styles; at most one comes back at the end.
        ArrayList remaining = CollectionUtils4.newArrayList();
        for (Object styleEntry : styles) {
            if (!Preconditions.areEqual(styleEntry, TextStyle7.DEFAULT)) {
                remaining.add(styleEntry);
            }
        }
        StyleConfig config = styleConfig;
        // Reordering happens only with a non-empty preferred order and an enabled config;
        // otherwise remaining keeps the input order.
        if (preferredOrder != null && !preferredOrder.isEmpty() && config.enabled) {
            java.util.Set keySet = ListUtils4.toSet(config.keys);
            ContentLimitSet indexedValues = ListUtils4.toIndexed(preferredOrder);
            // Each preferred-order value is put into this map together with its index in the list,
            // and the map drives the sort below.
            LinkedHashMap newLinkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(indexedValues));
            Iterator indexedIterator = indexedValues.iterator();
            while (indexedIterator.hasNext()) {
                IndexedCard indexedValue = ViewMathUtils.nextCard(indexedIterator);
                IndexedCard indexedCard = indexedValue;
                int index = indexedValue.index;
                ViewUtils.putIndexed(indexedCard.value, newLinkedHashMap, index);
            }
            ArrayList<Object> arrayList = CollectionUtils4.newArrayList();
            ArrayList arrayList2 = CollectionUtils4.newArrayList();
            for (Object entry : remaining) {
                TextStyle7 threadItemTextStyle = (TextStyle7) entry;
                // Each style goes to one of two lists depending on whether its preset key is in
                // config.keys; the first list is sorted by the index map and placed before the
                // second.
                InteropUtils.addToEitherList(threadItemTextStyle, arrayList2, arrayList, ListUtils4.contains(keySet, PresetStyles.keyOf(threadItemTextStyle)) ? 1 : 0);
            }
            remaining = ListUtils4.concat(MultiKeyComparator2.sortWith(arrayList, newLinkedHashMap, 14), arrayList2);
        }
        // Example: items [A, X, DEFAULT, B] give remaining [A, B], and the second argument is [X,
        // DEFAULT].
        return SessionProvider5.combine(remaining, ListUtils4.concat(extraItems, ListFactory4.singletonOf(defaultStyle)));
    }
}
