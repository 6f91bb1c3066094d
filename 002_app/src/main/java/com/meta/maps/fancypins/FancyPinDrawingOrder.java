/*
 * Keeps a reusable ordering of child indices 0..count-1, sorted by a double key per child, with an
 * int key breaking ties. rebuild fills and sorts the indices using two int arrays that grow by
 * doubling and are kept between calls; get reads the child at a position in that order. get only
 * accepts positions below the count of the last rebuild.
 */
package com.meta.maps.fancypins;

import X.CoroutineUtils;
import X.CoroutineHelper;
import X.Preconditions;
import X.CollectionsHelper;

public final class FancyPinDrawingOrder {
    public int count;
    public int[] orderedChildIndices = new int[0];
    public int[] scratchChildIndices = new int[0];

    /**
     * Double.compare sorts -0.0 before 0.0 and places NaN after every other value, so NaN keys
     * draw last.
     */
    private final int compare(int first, int second, int[] tieBreakKeys, double[] orderKeys) {
        int iCompare = Double.compare(orderKeys[first], orderKeys[second]);
        return iCompare == 0 ? Preconditions.compare(tieBreakKeys[first], tieBreakKeys[second]) : iCompare;
    }

    /**
     * Grows by doubling from max(1, length): length 0 and minCapacity 5 go 1, 2, 4, 8. An
     * overflowing shift falls back to minCapacity exactly. Old contents are not copied, since
     * rebuild rewrites every used entry.
     */
    private final void ensureCapacity(int minCapacity) {
        int length = this.orderedChildIndices.length;
        if (minCapacity > length) {
            int capacity = Math.max(1, length);
            while (capacity < minCapacity) {
                capacity <<= 1;
                if (capacity <= 0) {
                    capacity = minCapacity;
                }
            }
            this.orderedChildIndices = new int[capacity];
            this.scratchChildIndices = new int[capacity];
        }
    }

    private final void merge(int[] source, int[] target, int start, int middle, int end, int[] tieBreakKeys, double[] orderKeys) {
        int out = start;
        int right = middle;
        while (start < middle && right < end) {
            int iCompare = compare(source[start], source[right], tieBreakKeys, orderKeys);
            // Taking the left run on a tie (<= 0) keeps equal elements in their earlier order,
            // which makes the sort stable.
            if (iCompare <= 0) {
                target[out] = source[start];
                start++;
            } else {
                target[out] = source[right];
                right++;
            }
            out++;
        }
        while (start < middle) {
            target[out] = source[start];
            start++;
            out++;
        }
        while (right < end) {
            target[out] = source[right];
            right++;
            out++;
        }
    }

    public final int get(int index) {
        if (index < 0 || index >= this.count) {
            throw CoroutineHelper.indexOutOfBounds();
        }
        return this.orderedChildIndices[index];
    }

    // Stable bottom-up merge sort of child indices by order key, ties broken by the int keys.
    public final void rebuild(int count, int[] tieBreakKeys, double[] orderKeys) {
        Preconditions.checkParam1NotNull(tieBreakKeys);
        Preconditions.checkParam2NotNull(orderKeys);
        // Both key arrays must cover count entries; longer arrays are accepted.
        if (tieBreakKeys.length < count) {
            throw CoroutineUtils.illegalArgumentException("Failed requirement.");
        }
        if (orderKeys.length < count) {
            throw CoroutineUtils.illegalArgumentException("Failed requirement.");
        }
        ensureCapacity(count);
        this.count = count;
        for (int index = 0; index < count; index++) {
            this.orderedChildIndices[index] = index;
        }
        int[] source = this.orderedChildIndices;
        int[] target = this.scratchChildIndices;
        // Each pass merges neighbouring runs of width into runs of 2·width, swapping buffers
        // between passes. For count 5 the widths are 1, 2 and 4. In the last pass the run starting
        // at 4 has an empty right half and is copied across as is.
        for (int width = 1; width < count; width <<= 1) {
            int end;
            for (int start = 0; start < count; start = end) {
                int middle = Math.min(start + width, count);
                end = Math.min(width * 2 + start, count);
                merge(source, target, start, middle, end, tieBreakKeys, orderKeys);
            }
            int[] swap = source;
            source = target;
            target = swap;
        }
        // After an odd number of passes the sorted result is in the scratch array, so it is copied
        // back. For example, count 5 takes 3 passes and is copied back, while count 1 takes no
        // passes and needs no copy.
        if (source != this.orderedChildIndices) {
            CollectionsHelper.copyInto(source, this.orderedChildIndices, 0, 0, count);
        }
    }
}
