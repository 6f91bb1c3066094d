/*
 * Stores a seek index as parallel arrays with one entry per chunk: byte size, byte offset,
 * duration and start time, all indexed by the same chunk number. The constructor derives the total
 * duration from the last chunk, and getPosition reports that total. seek maps a time to one or two
 * seek points taken from the timesUs and offsets arrays. The arrays are kept by reference, not
 * copied.
 */
package app.ui;

import androidx.media3.common.util.Util;

import java.util.Arrays;

public final class ChunkIndex implements SeekableStream {
    public final int[] sizes;
    public final long[] durationsUs;
    public final long[] offsets;
    public final int length;
    public final long[] timesUs;
    public long durationUs;

    @Override
    public final long getPosition() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    /**
     * offsets, durationsUs and timesUs must each hold at least sizes.length entries, because
     * length comes from sizes alone.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        // With zero chunks, durationUs stays 0.
        if (length > 0) {
            int i = length - 1;
            // Total is last start plus last duration: starts [0, 1000, 2000] with a last duration
            // of 500 give 2500.
            this.durationUs = timesUs[i] + durationsUs[i];
        }
    }

    @Override
    public final SeekPoints seek(long j) {
        long[] jArr = this.timesUs;
        int index = Util.A08(jArr, j, true);
        long j2 = jArr[index];
        long[] jArr2 = this.offsets;
        SeekPoint seekPoint = new SeekPoint(j2, jArr2[index]);
        // If index comes back as 1 for times [0, 1000, 2000] and j = 1500, then 1000 < 1500 and 1
        // is not the last index, so a second point is built from times[2] and offsets[2].
        if (seekPoint.timeUs >= j || index == this.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int i = index + 1;
        return SeekPoints.of(seekPoint, jArr[i], jArr2[i]);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderUtils.newBuilder("ChunkIndex(length=");
        sb.append(this.length);
        sb.append(", sizes=");
        sb.append(Arrays.toString(this.sizes));
        sb.append(", offsets=");
        sb.append(Arrays.toString(this.offsets));
        sb.append(", timeUs=");
        sb.append(Arrays.toString(this.timesUs));
        sb.append(", durationsUs=");
        sb.append(Arrays.toString(this.durationsUs));
        return CollectionUtils4.closeWith(")", sb);
    }
}
