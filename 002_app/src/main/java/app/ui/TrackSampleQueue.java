/*
 * Tracks one track's sample cursor and encryption state while samples are written to a FrameSink2.
 * The constructor sends the format to the output and then resets. writeSample indexes the current
 * sample: getSampleFlags and writeSampleData read the entry at that index, and advance moves to
 * the next one. Encryption data comes from getCurrentEncryptionInfo, which returns something only
 * while hasEncryption is set, and updateDrmInitData resends the format with new DRM data.
 */
package app.ui;

import androidx.media3.common.DrmInitData;

public final class TrackSampleQueue {
    public final SampleQueueBuffer state;
    public TrackSampleTable trackInfo;
    public final ByteReader scratchBuffer;
    public final ByteReader headerBuffer;
    public final ByteReader dataBuffer;
    public final SampleEntry format;
    public final FrameSink2 output;
    public SampleMeta sampleInfo;
    public int writeSample;
    public int encryptionOffset;
    /**
     * Counts samples inside the current encryption block while hasEncryption is set; advance
     * resets it at each block boundary.
     */
    public int currentFlags;
    public int encryptionBlockIndex;
    public boolean hasEncryption;

    public TrackSampleQueue(SampleEntry media, FrameSink2 frameSink, SampleMeta metadata, TrackSampleTable sampleTable) {
        this.output = frameSink;
        trackInfo = sampleTable;
        sampleInfo = metadata;
        format = media;
        state = new SampleQueueBuffer();
        scratchBuffer = new ByteReader();
        headerBuffer = AtomicFactory2.allocate(1);
        dataBuffer = new ByteReader();
        trackInfo = sampleTable;
        sampleInfo = metadata;
        frameSink.consume(media);
        reset();
    }

    /**
     * 0x40000000 is added only when getCurrentEncryptionInfo returns a value, which requires
     * hasEncryption, so the sampleFlags branch never carries it. With valid encryption info, a key
     * frame gives 0x40000001 and any other sample gives 0x40000000.
     */
    public final int getSampleFlags() {
        int modifiedFlags;
        if (!hasEncryption) {
            modifiedFlags = trackInfo.sampleFlags[writeSample];
        } else {
            modifiedFlags = state.keyFrames[writeSample] ? 1 : 0;
        }
        if (getCurrentEncryptionInfo() != null) {
            modifiedFlags |= 0x40000000;
        }
        return modifiedFlags;
    }

    /**
     * Writes one header byte, then the encryption data, then optional subsample data, and returns
     * the number of bytes written; with no current encryption info it writes nothing and returns
     * 0. With 8 encryption bytes and no subsamples, the header is 0x08 and the result is 9.
     */
    public final int writeSampleData(int sample, int offset) {
        int extraBytes = 1;
        EncryptionInfo encryptionInfo;
        if ((encryptionInfo = getCurrentEncryptionInfo()) == null) {
            return 0;
        }
        int encryptedSize = encryptionInfo.size;
        ByteReader dataReader;
        // A nonzero per-sample size means the bytes are in the state's scratch buffer; a size of
        // zero falls back to the whole data array of the encryption info.
        if (encryptedSize != 0) {
            dataReader = state.scratch;
        } else {
            byte[] encryptedData = encryptionInfo.data;
            encryptedSize = encryptedData.length;
            dataBuffer.setData(encryptedData, encryptedSize);
            dataReader = dataBuffer;
        }
        SampleQueueBuffer queueState = state;
        int sampleIndex = writeSample;
        boolean subsampleEncryption = queueState.started && queueState.decodeOnly[sampleIndex];
        boolean writeSubsamples = subsampleEncryption || offset != 0;
        ByteReader headerBuffer = this.headerBuffer;
        // The high bit marks that subsample data follows and the low bits carry the length, so 8
        // bytes followed by subsamples give 0x88.
        headerBuffer.data[0] = (byte) ((writeSubsamples ? 128 : 0) | encryptedSize);
        headerBuffer.setPosition(0);
        FrameSink2 writer = output;
        writer.writeSampleRange(headerBuffer, extraBytes, extraBytes);
        writer.writeSampleRange(dataReader, encryptedSize, extraBytes);
        if (!writeSubsamples) {
            return encryptedSize + extraBytes;
        }
        if (!subsampleEncryption) {
            // Synthesize a single subsample entry covering the clear bytes and the sample size
            ByteReader indexReader = scratchBuffer;
            indexReader.reserve(8);
            byte[] indexData = indexReader.data;
            indexData[0] = 0;
            indexData[1] = 1;
            indexData[2] = 0;
            // For example, sample 1000 with offset 5 writes 00 01 00 05 00 00 03 E8, meaning one
            // subsample with 5 clear bytes and 1000 encrypted bytes; with 8 encryption bytes the
            // method returns 17.
            indexData[3] = (byte) (offset & 0xff);
            indexData[4] = (byte) (sample >> 24 & 0xff);
            indexData[5] = (byte) (sample >> 16 & 0xff);
            indexData[6] = (byte) (sample >> 8 & 0xff);
            indexData[7] = (byte) (sample & 0xff);
            writer.writeSampleRange(indexReader, 8, extraBytes);
            return encryptedSize + 8 + extraBytes;
        }
        ByteReader subsampleReader = queueState.scratch;
        // Stepping back two bytes leaves the position on the count, so the copied block includes
        // the count; each entry takes 6 bytes, so 3 entries make 20 bytes.
        int subsampleCount = subsampleReader.readUnsignedShort();
        subsampleReader.skipBytes(-2);
        int subsampleDataLength = subsampleCount * 6 + 2;
        if (offset != 0) {
            // Add the extra clear bytes to the first subsample's clear byte count
            ByteReader indexReader = scratchBuffer;
            indexReader.reserve(subsampleDataLength);
            byte[] subsampleData = indexReader.data;
            subsampleReader.readBytes(subsampleData, 0, subsampleDataLength);
            // For example, a first clear count of 16 with offset 4 becomes 20. Because the edit is
            // made on a copy in scratchBuffer, the stored subsample bytes stay unchanged.
            int clearBytes = ((subsampleData[2] & 0xff) << 8 | subsampleData[3] & 0xff) + offset;
            subsampleData[2] = (byte) (clearBytes >> 8 & 0xff);
            subsampleData[3] = (byte) (clearBytes & 0xff);
            subsampleReader = indexReader;
        }
        writer.writeSampleRange(subsampleReader, subsampleDataLength, extraBytes);
        return encryptedSize + 1 + subsampleDataLength;
    }

    /**
     * A drmSession in the state takes precedence over the track table. Otherwise the table entry
     * is looked up by the format holder's drmIndex, and an entry whose valid flag is false counts
     * as absent.
     */
    public final EncryptionInfo getCurrentEncryptionInfo() {
        if (hasEncryption) {
            SampleQueueBuffer s = state;
            int drmIndex = s.formatHolder.drmIndex;
            EncryptionInfo current = s.drmSession;
            if (current == null) {
                EncryptionInfo[] encryptionInfos = trackInfo.track.encryptionInfos;
                if (encryptionInfos == null) {
                    return null;
                }
                current = encryptionInfos[drmIndex];
                if (current == null) {
                    return null;
                }
            }
            if (current.valid) {
                return current;
            }
        }
        return null;
    }

    /**
     * Runs at the end of the constructor; encryption stays off until hasEncryption is set again.
     */
    public final void reset() {
        SampleQueueBuffer s = state;
        s.sampleCount = 0;
        s.smallestTimestamp = 0L;
        s.pendingFormat = false;
        s.started = false;
        s.loading = false;
        s.drmSession = null;
        writeSample = 0;
        encryptionBlockIndex = 0;
        currentFlags = 0;
        encryptionOffset = 0;
        hasEncryption = false;
    }

    /**
     * Each call builds from the format given at construction, not from an earlier updated one, so
     * only the latest DrmInitData is sent. The scheme type is null when the track has no
     * encryption entry at the state's drmIndex.
     */
    public final void updateDrmInitData(DrmInitData drmInitData) {
        TrackDetails track = trackInfo.track;
        int drmIndex = state.formatHolder.drmIndex;
        EncryptionInfo[] encryptionInfos = track.encryptionInfos;
        EncryptionInfo encryptionInfo;
        String schemeType;
        if (encryptionInfos != null && (encryptionInfo = encryptionInfos[drmIndex]) != null) {
            schemeType = encryptionInfo.schemeType;
        } else {
            schemeType = null;
        }
        drmInitData = drmInitData.copyWithSchemeType(schemeType);
        SampleEntry entry = format;
        SampleEntryBuilder builder = new SampleEntryBuilder(entry);
        builder.setDrmInitData(drmInitData);
        SampleEntry format = AtomicFactory2.build(builder);
        output.consume(format);
    }

    /**
     * Always moves writeSample forward. With encryption and a block size of 3, three calls return
     * true, true, false, and the third call starts the next block; without encryption every call
     * returns false.
     */
    public final boolean advance() {
        ++writeSample;
        if (hasEncryption) {
            int nextFlags = currentFlags + 1;
            currentFlags = nextFlags;
            int[] sizes = state.sizes;
            int blockIndex = encryptionBlockIndex;
            if (nextFlags == sizes[blockIndex]) {
                encryptionBlockIndex = blockIndex + 1;
                currentFlags = 0;
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
