/*
 * Decodes a serialized table of entries out of a ByteBuffer-backed reader into three parallel long
 * arrays of keys, offsets and lengths, plus a primary header and an optional secondary header.
 * parse checks each required field in turn and returns null on the first check that fails, or when
 * a read runs past the buffer. Callers therefore get either a fully filled decoder or null.
 */
package app.ui;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FlatTableDecoder {
    /**
     * bucketShift is log2 of the entry count, so for 8 entries it is 3.
     */
    public int bucketShift;
    public long flags;
    public IndexHolder indexHolder;
    public SecondaryHeader secondaryHeader;
    public Function1 listener;
    public PrimaryHeader primaryHeader;
    public boolean sameSize;
    public long[] lengths;
    public long[] offsets;
    public long[] keys;

    public static final FlatTableDecoder parse(Function1 listener, FlatTableReader flatTableReader) {
        int fieldOffset;
        int bucketsOffset;
        Preconditions.requireNonNull(flatTableReader);
        int bucketLength = 0;
        SecondaryHeader secondary = null;
        try {
            // Field 14 holds a flags word whose lowest bit must be set. An absent field or a clear
            // bit rejects the table.
            int flagsField = flatTableReader.fieldOffset(14);
            if (flagsField == 0) {
                return null;
            }
            long flagsValue = flatTableReader.buffer.getLong(flagsField + flatTableReader.baseOffset);
            if ((flagsValue & 1) == 0) {
                return null;
            }
            int entriesOffset = flatTableReader.fieldOffset(16);
            if (entriesOffset == 0) {
                return null;
            }
            int entriesStart = flatTableReader.indirectOffset(entriesOffset);
            ByteBuffer byteBuffer = flatTableReader.buffer;
            int entryPos = 0;
            int entryStride = 0;
            if (byteBuffer != null) {
                // The entry count is the int stored 4 bytes before the start of the entries. With
                // no buffer the count stays 0, and the power-of-two check below rejects it.
                bucketLength = byteBuffer.getInt(entriesStart - 4);
                entryStride = 16;
            } else {
                entriesStart = 0;
            }
            PrimaryHeader primary = new PrimaryHeader(0);
            int headerField = flatTableReader.fieldOffset(18);
            if (headerField == 0) {
                return null;
            }
            primary.init(flatTableReader.indirectOffset(headerField), flatTableReader.buffer);
            // the bucket count must be a positive power of two
            if (bucketLength <= 0 || (bucketLength - 1 & bucketLength) != 0 || primary.size <= 0) {
                // For 8 entries, 7 & 8 is 0 and the check passes. For 6 entries, 5 & 6 is 4 and
                // the table is rejected here.
                return null;
            }
            SecondaryHeader candidate = new SecondaryHeader(0);
            entriesOffset = entriesStart;
            // The secondary header is optional. When it is present, its size must equal the
            // primary header's size, or the whole table is rejected.
            if ((fieldOffset = flatTableReader.fieldOffset(20)) != 0) {
                candidate.init(flatTableReader.indirectOffset(fieldOffset), flatTableReader.buffer);
                secondary = candidate.size != primary.size ? null : candidate;
                if (secondary == null) {
                    return null;
                }
            }
            long[] keyArray = new long[bucketLength];
            long[] offsetArray = new long[bucketLength];
            long[] lengthArray = new long[bucketLength];
            // each entry is 16 bytes: a long key followed by two unsigned ints
            for (int index = 0; index < bucketLength; index++) {
                // Entry i starts at entriesStart + 16 * i. For i = 2 that is entriesStart + 32,
                // with the offset at +40 and the length at +44.
                int relative = entryStride * index;
                if (byteBuffer != null) {
                    entryPos = entriesOffset + relative;
                }
                keyArray[index] = byteBuffer.getLong(entryPos);
                // Masking with 0xFFFFFFFFL reads the ints as unsigned, so a stored -1 becomes
                // 4294967295 rather than a negative value.
                offsetArray[index] = byteBuffer.getInt(entryPos + 8) & 0xFFFFFFFFL;
                lengthArray[index] = byteBuffer.getInt(entryPos + 12) & 0xFFFFFFFFL;
            }
            int indexField = flatTableReader.fieldOffset(4);
            if (indexField != 0) {
                bucketsOffset = flatTableReader.offsetAt(indexField);
            } else {
                bucketsOffset = 0;
            }
            FlatTableDecoder flatTableDecoder = new FlatTableDecoder();
            flatTableDecoder.flags = flagsValue;
            flatTableDecoder.keys = keyArray;
            flatTableDecoder.offsets = offsetArray;
            flatTableDecoder.lengths = lengthArray;
            flatTableDecoder.primaryHeader = primary;
            flatTableDecoder.listener = listener;
            flatTableDecoder.secondaryHeader = secondary;
            flatTableDecoder.bucketShift = Integer.numberOfTrailingZeros(bucketLength);
            flatTableDecoder.indexHolder = new IndexHolder(bucketsOffset);
            boolean sizesMatch = true;
            if (secondary != null) {
                if (secondary.size != primary.size) {
                    sizesMatch = false;
                }
            }
            flatTableDecoder.sameSize = sizesMatch;
            // Writing a volatile field after all the stores above keeps them from being reordered
            // past this point under the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return flatTableDecoder;
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
}
