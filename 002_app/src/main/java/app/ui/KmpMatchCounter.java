/*
 * Matches a pattern list against a text list with a KMP prefix table. It returns how many leading
 * pattern elements the end of the text matches. A full match counts only when it ends on the last
 * text element, because earlier full matches fall back through the table and scanning goes on.
 * Empty text or pattern returns 0.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class KmpMatchCounter {
    public static final int countOccurrences(List list, List list2) {
        Preconditions.requireNonNullValue(list2);
        int matched = 0;
        Integer zero = 0;
        if (list.isEmpty() || list2.isEmpty()) {
            return matched;
        }
        int size = list2.size();
        ArrayList newArrayList = ImageUrlFactory.newArrayList(size);
        // The table starts as all zeros, one entry per pattern element, and entry 0 stays 0.
        for (int i = 0; i < size; i++) {
            newArrayList.add(zero);
        }
        // Prefix table of the pattern; out-of-range lookups fall back to 0.
        int size2 = list2.size();
        int i2 = 0;
        // Entry i3 becomes the length of the longest proper prefix of the pattern that ends at i3.
        // For example, pattern a, b, a gives 0, 0, 1.
        for (int i3 = 1; i3 < size2; i3++) {
            while (i2 > 0 && !Preconditions.areEqual(ListUtils4.getAt(list2, i3), ListUtils4.getAt(list2, i2))) {
                int previous = i2 - 1;
                i2 = CollectionUtils4.failureIndex(previous >= 0 && previous < newArrayList.size()
                        ? newArrayList.get(previous) : zero);
            }
            if (Preconditions.areEqual(ListUtils4.getAt(list2, i3), ListUtils4.getAt(list2, i2))) {
                i2++;
            }
            newArrayList.set(i3, Integer.valueOf(i2));
        }
        int i4 = 0;
        for (Object obj : list) {
            int i5 = i4 + 1;
            // On a mismatch, fall back through the table entry of the last matched element until
            // the elements match or the count is 0.
            while (matched > 0 && !Preconditions.areEqual(obj, ListUtils4.getAt(list2, matched))) {
                matched--;
                matched = CollectionUtils4.failureIndex(matched >= 0 && matched < newArrayList.size()
                        ? newArrayList.get(matched) : zero);
            }
            if (Preconditions.areEqual(obj, ListUtils4.getAt(list2, matched))) {
                matched++;
            }
            // For example, text a, b, a with pattern a, b reaches 2 at index 1, falls back to 0,
            // then ends at 1.
            if (matched == list2.size() && i4 != ImageUrlFactory.lastIndex(list)) {
                matched--;
                matched = CollectionUtils4.failureIndex(matched >= 0 && matched < newArrayList.size()
                        ? newArrayList.get(matched) : zero);
            }
            i4 = i5;
        }
        return matched;
    }
}
