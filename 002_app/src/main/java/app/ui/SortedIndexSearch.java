/*
 * Binary-searches sortedKeys.keys for i + 1 over the first values.length entries. It returns the
 * index of a key equal to i + 1 or, when none is, of the first key above it. Example: keys {2, 5,
 * 9} with i = 5 find no 6 and return 2.
 */
package app.ui;

public abstract class SortedIndexSearch {
    public static final int binarySearchIndex(SortedKeys sortedKeys, int i) {
        int i2 = i + 1;
        int i3 = sortedKeys.values.length;
        ArgumentChecks.checkIndex(sortedKeys.keys, 0);
        int i4 = i3 - 1;
        int[] iArr = sortedKeys.keys;
        int i5 = 0;
        while (true) {
            if (i5 > i4) {
                i5 = (-i5) - 1;
                break;
            }
            int i6 = (i5 + i4) >>> 1;
            int i7 = iArr[i6];
            if (i7 < i2) {
                i5 = i6 + 1;
            } else {
                if (i7 <= i2) {
                    i5 = i6;
                    break;
                }
                i4 = i6 - 1;
            }
        }
        // A miss leaves -(insertion point) - 1, and ~ turns that back into the insertion point.
        return i5 >= 0 ? i5 : ~i5;
    }
}
