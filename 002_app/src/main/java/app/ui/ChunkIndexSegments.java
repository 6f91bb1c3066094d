/*
 * Exposes a ChunkIndex through the TimeConverter interface, where long arguments are either chunk
 * indices or times. timeOffsetUs shifts chunk times into the caller's timeline. roundUp and min
 * convert in opposite directions, toRange yields a chunk's byte range, and several methods return
 * fixed values.
 */
package app.ui;

import androidx.media3.common.util.Util;

public final class ChunkIndexSegments implements TimeConverter {
    public final ChunkIndex chunkIndex;
    public final long timeOffsetUs;

    public ChunkIndexSegments(ChunkIndex chunkIndex, long timeOffsetUs) {
        this.chunkIndex = chunkIndex;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final long getNowMicros() {
        return 0L;
    }

    @Override
    public final boolean isMonotonic() {
        return true;
    }

    @Override
    public final long roundUp(long value) {
        // Subtracts the offset: timesUs[2] = 2000 with timeOffsetUs 500 gives 1500.
        return this.chunkIndex.timesUs[(int) value] - this.timeOffsetUs;
    }

    @Override
    public final SingleSampleMediaChunk toRange(long index) {
        int i = (int) index;
        // The byte range of the chunk at that index is its offset and size; the first argument is
        // null.
        return new SingleSampleMediaChunk(null, this.chunkIndex.offsets[i], (long) this.chunkIndex.sizes[i]);
    }

    @Override
    public final long divide(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public final int sign(long j) {
        return -1;
    }

    @Override
    public final long min(long start_timestamp, long end_timestamp) {
        // Adds the offset back before searching, the reverse of roundUp, and returns a chunk
        // index.
        return Util.A08(this.chunkIndex.timesUs, start_timestamp + this.timeOffsetUs, true);
    }

    @Override
    public final long addClamped(long j, long j2) {
        return this.chunkIndex.length;
    }

    @Override
    public final long subtractClamped(long j, long j2) {
        // Duration of the chunk at index j; j2 is ignored.
        return this.chunkIndex.durationsUs[(int) j];
    }

    @Override
    public final long multiplyClamped(long j, long j2) {
        return 0L;
    }

    @Override
    public final long abs(long j) {
        return -1L;
    }

    @Override
    public final long negate(long j) {
        return this.chunkIndex.length;
    }
}
