/*
 * Keeps per-sample arrays of timestamps, sizes, flags, offsets and two boolean markers, plus a
 * scratch ByteReader. Every array starts empty, so resetBuffers must size decodeOnly before read
 * fills any range of it.
 */
package app.ui;

import java.util.Arrays;

public final class SampleQueueBuffer {
    public int bufferSize;
    public int sampleCount;
    public long largestTimestamp;
    public long smallestTimestamp;
    public long timeOffset;
    public EncryptionSpec encryptionSpec;
    public DrmSessionHandle drmSession;
    public boolean started;
    public boolean pendingFormat;
    public boolean loading;
    public long[] timestampsUs = new long[0];
    public int[] sizes = new int[0];
    public int[] flags = new int[0];
    public long[] offsets = new long[0];
    public boolean[] keyFrames = new boolean[0];
    public boolean[] decodeOnly = new boolean[0];
    public final ByteReader scratch = new ByteReader();

    /**
     * Arrays.fill throws if dlen is negative or exceeds decodeOnly.length. loading is true only
     * while the peeked bytes are copied, and scratch is rewound to 0 so reading starts at its
     * first byte.
     */
    public static void read(ByteReader input, SampleQueueBuffer sampleQueueBuffer, int dlen, boolean encryptionIvSize) {
        Arrays.fill(sampleQueueBuffer.decodeOnly, 0, dlen, encryptionIvSize);
        int length = input.peek();
        ByteReader byteReader = sampleQueueBuffer.scratch;
        byteReader.reset(length);
        sampleQueueBuffer.started = true;
        sampleQueueBuffer.loading = true;
        input.peek(byteReader.data, 0, byteReader.limit);
        byteReader.setPosition(0);
        sampleQueueBuffer.loading = false;
    }

    /**
     * Arrays grow but never shrink, and regrown arrays start empty. The two sample arrays get
     * exactly sampleCapacity slots, while the other four get 25% headroom: an arrayCapacity of 100
     * gives 125.
     */
    public final void resetBuffers(int sampleCapacity, int arrayCapacity) {
        this.sampleCount = sampleCapacity;
        this.bufferSize = arrayCapacity;
        if (this.sizes.length < sampleCapacity) {
            this.timestampsUs = new long[sampleCapacity];
            this.sizes = new int[sampleCapacity];
        }
        if (this.flags.length < arrayCapacity) {
            int i = (arrayCapacity * 125) / 100;
            this.flags = new int[i];
            this.offsets = new long[i];
            this.keyFrames = new boolean[i];
            this.decodeOnly = new boolean[i];
        }
    }
}
