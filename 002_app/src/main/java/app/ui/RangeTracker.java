/*
 * Records edit segments, each a start with an old and a new length, and maps positions through
 * them as packed ranges. addSegment appends, growing the array as needed; mapThroughSegments
 * replays every segment forward to map old positions to new ones, or backward to map new positions
 * to old ones, widening the result to cover every mapped end.
 */
package app.ui;

import java.util.Arrays;

public final class RangeTracker {
    /**
     * Number of segments stored; slots beyond segmentCount * 3 are not in use.
     */
    public int segmentCount;
    // Each segment takes three slots: start, old length, new length.
    public int[] segments = new int[30];

    public final void addSegment(int i, int i2, int i3) {
        if (i3 < 0) {
            throw ComposerUtils.illegalArgument(StringUtils2.concat("Expected newLen to be ≥ 0, was ", i3));
        }
        // Old length is i2 - i when i ≤ i2; when i > i2 the start becomes i2 and the old length 0.
        int min = Math.min(i, i2);
        int max = Math.max(min, i2) - min;
        // A segment whose old length is 0 or 1 and equals the new length is dropped; e.g. (5, 6,
        // 1) is skipped, while (5, 8, 2) stores 5, 3, 2.
        if (max >= 2 || max != i3) {
            int i4 = this.segmentCount + 1;
            int[] iArr = this.segments;
            int length = iArr.length / 3;
            // Capacity counts segments, not slots; growth is to at least double, e.g. the 11th
            // segment in 30 slots grows the array to 66.
            if (i4 > length) {
                iArr = Arrays.copyOf(iArr, Math.max(i4 * 2, length * 2) * 3);
                Preconditions.checkNotNull(iArr);
                this.segments = iArr;
            }
            int i5 = this.segmentCount;
            iArr[i5 * 3] = min;
            iArr[(i5 * 3) + 1] = max;
            iArr[(i5 * 3) + 2] = i3;
            this.segmentCount = i4;
        }
    }

    public static final long mapRange(int i, int i2, int i3, int i4, boolean z) {
        // Swapping the two lengths turns the same rules into the reverse mapping.
        if (z) {
            int i5 = i3;
            i3 = i4;
            i4 = i5;
        }
        // Positions before start are unchanged; at or past start + i4 they shift by i3 - i4;
        // strictly inside they map to start alone when i3 is 0, else to start through start + i3.
        // E.g. start 5, i3 1, i4 3: 10 gives 8, and 6 gives 5 to 6.
        if (i < i2) {
            return TextRange2.packRange(i, i);
        }
        if (i != i2) {
            if (i >= i4 + i2) {
                int i6 = (i + i3) - i4;
                return TextRange2.packRange(i6, i6);
            } else if (i3 == 0) {
                return TextRange2.packRange(i2, i2);
            } else {
                return TextRange2.packRange(i2, i3 + i2);
            }
        } else if (i4 != 0) {
            return TextRange2.packRange(i2, i2);
        } else {
            return TextRange2.packRange(i2, i3 + i2);
        }
    }

    public static final long mapThroughSegments(RangeTracker rangeTracker, int i, boolean z) {
        int i2 = i;
        int[] iArr = rangeTracker.segments;
        int i3 = rangeTracker.segmentCount;
        if (i3 >= 0) {
            if (z) {
                for (int i5 = 0; i5 < i3; i5++) {
                    int i6 = i5 * 3;
                    int i7 = iArr[i6];
                    int i8 = iArr[i6 + 1];
                    int i9 = iArr[i6 + 2];
                    long mapRange = mapRange(i2, i7, i8, i9, true);
                    long mapRange2 = mapRange(i, i7, i8, i9, true);
                    // Both ends are mapped and the union is kept: the smaller upper half and the
                    // larger end.
                    i2 = Math.min((int) (mapRange >> 32), (int) (mapRange2 >> 32));
                    i = Math.max(ComposeFontSize.rangeEnd(mapRange), ComposeFontSize.rangeEnd(mapRange2));
                }
            } else {
                // Backward replay runs the segments last to first, undoing later edits before
                // earlier ones.
                int i10 = i3 - 1;
                while (i10 > -1) {
                    int i12 = i10 * 3;
                    int i13 = iArr[i12];
                    int i14 = iArr[i12 + 1];
                    int i15 = iArr[i12 + 2];
                    long mapRange3 = mapRange(i2, i13, i14, i15, false);
                    long mapRange4 = mapRange(i, i13, i14, i15, false);
                    i2 = Math.min((int) (mapRange3 >> 32), (int) (mapRange4 >> 32));
                    i = Math.max(ComposeFontSize.rangeEnd(mapRange3), ComposeFontSize.rangeEnd(mapRange4));
                    i10--;
                }
            }
        }
        // With no segments the position comes back as an empty range at itself.
        return TextRange2.packRange(i2, i);
    }
}
