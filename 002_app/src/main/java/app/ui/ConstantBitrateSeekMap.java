/*
 * Maps playback time to byte positions in a stream of equal-size blocks after startOffset, each
 * block covering blockCount samples at the rate in format.right. The block count and duration are
 * fixed at construction. seek returns the block at or before a time and, when that block starts
 * earlier, the block after it.
 */
package app.ui;

import androidx.media3.common.util.Util;

public final class ConstantBitrateSeekMap implements SeekableStream {
    public final ByteQuad format;
    public final int blockCount;
    public final long startOffset;
    public final long segmentCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(ByteQuad format, int blockCount, long startOffset, long inputLength) {
        this.format = format;
        this.blockCount = blockCount;
        this.startOffset = startOffset;
        // Whole blocks only: a trailing partial block is not counted.
        this.segmentCount = (inputLength - startOffset) / format.blockSize;
        this.durationUs = Util.A0F(this.segmentCount * blockCount, format.right);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair seek(long timeUs) {
        ByteQuad start = this.format;
        long rate = start.right;
        long blocks = this.blockCount;
        // Block index for timeUs, clamped to the valid range: rate 8000, blockCount 160 and timeUs
        // 1000000 give 8000*1000000/160000000 = 50, so the point lies at startOffset +
        // 50*blockSize. With no blocks, the clamp yields 0.
        long target = rate * timeUs / (blocks * 1000000L);
        long lastSegment = this.segmentCount - 1L;
        long sampleIndex = Math.max(0L, Math.min(target, lastSegment));
        long firstByte = this.startOffset;
        long segmentSize = start.blockSize;
        long startTime = Util.A0F(sampleIndex * blocks, rate);
        SeekPoint seekPoints = new SeekPoint(startTime, firstByte + segmentSize * sampleIndex);
        // A second, later point is returned only when the chosen block starts before timeUs and is
        // not the last.
        if (startTime < timeUs && sampleIndex != lastSegment) {
            long nextIndex = sampleIndex + 1L;
            long nextTime = Util.A0F(nextIndex * blocks, start.right);
            SeekPoint seekPoints2 = new SeekPoint(nextTime, firstByte + segmentSize * nextIndex);
            return new SeekPointPair(seekPoints, seekPoints2);
        }
        return new SeekPointPair(seekPoints, seekPoints);
    }
}
