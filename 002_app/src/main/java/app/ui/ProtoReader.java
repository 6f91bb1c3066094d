/*
 * Reads protocol buffer wire values straight from the region between bufferPos and bufferLimit
 * through MemoryAccess.ACCESSOR: fixed-width little-endian 32- and 64-bit integers and base-128
 * varints. Each reader moves bufferPos past what it consumed and throws ProtoException when the
 * region ends in the middle of a field. A one-byte varint returns at once. Longer varints are
 * decoded in place only when at least ten bytes remain; otherwise readRawVarint64SlowPath reads
 * them one byte at a time. recomputeBufferSizeAfterLimit keeps bufferLimit within sizeLimit bytes
 * of totalBytesRetired.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class ProtoReader extends InputStreamBase {
	/**
	 * Upper bound on bufferLimit minus totalBytesRetired, enforced by
	 * recomputeBufferSizeAfterLimit.
	 */
	public int sizeLimit;
	public int lastTag;
	public ByteBuffer buffer;
	/**
	 * Position of the next byte to read. Every reader compares it with bufferLimit first and moves
	 * it forward only past bytes it accepts.
	 */
	public long bufferPos;
	/**
	 * Exclusive end of the readable region; a field that would cross it raises ProtoException.
	 */
	public long bufferLimit;
	/**
	 * Bytes beyond bufferLimit held back because of sizeLimit. They are added back at the start of
	 * the next recompute.
	 */
	public int bufferSizeAfterLimit;
	/**
	 * Offset subtracted from bufferLimit when measuring it against sizeLimit.
	 */
	public long totalBytesRetired;
	public long currentLimit;

	// Extends the visible limit by the held-back bytes, then holds back again whatever exceeds sizeLimit.
	public static void recomputeBufferSizeAfterLimit(ProtoReader reader) {
		ProtoReader reader2 = reader;
		reader2.bufferLimit += (long) reader2.bufferSizeAfterLimit;
		// For example, bufferLimit 150 after the add, totalBytesRetired 0 and sizeLimit 100 give i
		// = 150, so 50 bytes are held back and bufferLimit drops to 100.
		int i = (int) (reader2.bufferLimit - reader2.totalBytesRetired);
		int i3 = reader2.sizeLimit;
		if (i > i3) {
			reader2.bufferSizeAfterLimit = i - i3;
			reader2.bufferLimit -= (long) reader2.bufferSizeAfterLimit;
			return;
		}
		// Within sizeLimit nothing is held back, so the next call adds zero.
		reader2.bufferSizeAfterLimit = 0;
	}

	public final int readIntLittleEndian() throws ProtoException {
	    long pos = bufferPos;
	    // Four bytes are needed; fewer remaining means a truncated field.
	    if (bufferLimit - pos < 4) {
            throw ProtoException.create("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        // bufferPos is advanced before reading, and the saved pos is used to address the four
        // bytes.
        bufferPos = pos + 4;
        MemoryAccessor accessor = MemoryAccess.ACCESSOR;
		// Least significant byte first. Each byte is masked with 0xFF so that sign extension
		// cannot set higher bits; bytes 78 56 34 12 give 0x12345678.
		return ((accessor.getByte(pos) & 0xFF) |
                ((accessor.getByte(pos + 1) & 0xFF) << 8) |
                ((accessor.getByte(pos + 2) & 0xFF) << 16) |
                ((accessor.getByte(pos + 3) & 0xFF) << 24));
	}

	// Decodes in place when enough bytes are buffered, otherwise falls back to the byte-by-byte path.
	public final int readVarInt() throws ProtoException {
	    long pos = bufferPos;
        // An empty region goes straight to the slow path, which throws for truncation.
        if (bufferLimit != pos) {
            long next = pos + 1;
            MemoryAccessor accessor = MemoryAccess.ACCESSOR;
            byte b = accessor.getByte(pos);
            // A clear high bit means a one-byte varint, so 0x05 returns 5.
            if (b >= 0) {
                bufferPos = next;
                return b;
            }
            // Unrolled decoding happens only when ten bytes, the longest varint, are available, so
            // no byte read below needs its own bounds check.
            if (bufferLimit - next >= 9) {
                long next2 = pos + 2;
                // Each step XORs the next byte, shifted 7 bits further, into the sign-extended
                // total. The sign bits of successive bytes cancel, so the total's sign, whose
                // expected value alternates at each step, shows whether the new byte ended the
                // varint. A fixed constant then strips the leftover continuation bits. For bytes
                // AC 02, (2<<7) ^ (byte)0xAC is 0xFFFFFEAC, which is negative, and XOR with -128
                // gives 0x12C = 300.
                int result = accessor.getByte(next) << 7 ^ b;
                int value;
                if (result < 0) {
                    value = result ^ -128;
                } else {
                    long next3 = pos + 3;
                    int result2 = result ^ accessor.getByte(next2) << 14;
                    if (result2 >= 0) {
                        value = result2 ^ 16256;
                        next2 = next3;
                    } else {
                        next2 = pos + 4;
                        int result3 = result2 ^ accessor.getByte(next3) << 21;
                        if (result3 < 0) {
                            value = -2080896 ^ result3;
                        } else {
                            next3 = pos + 5;
                            // Only the low bits of the fifth byte still fit in an int. Bytes six
                            // to ten are merely skipped while their continuation bits stay set.
                            byte b1 = accessor.getByte(next2);
                            value = result3 ^ b1 << 28 ^ 266354560;
                            if (b1 < 0) {
                                next2 = pos + 6;
                                if (accessor.getByte(next3) < 0) {
                                    next3 = pos + 7;
                                    if (accessor.getByte(next2) >= 0) {
                                        next2 = next3;
                                    } else {
                                        next2 = pos + 8;
                                        if (accessor.getByte(next3) < 0) {
                                            next3 = pos + 9;
                                            if (accessor.getByte(next2) >= 0) {
                                                next2 = next3;
                                            } else {
                                                next2 = pos + 10;
                                                if (accessor.getByte(next3) < 0) {
                                                    // If the tenth byte still continues, control goes to
                                                    // the slow path from the unchanged bufferPos, and
                                                    // the slow path throws for a malformed varint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                next2 = next3;
                            }
                        }
                    }
                }
                // bufferPos is written once, only after the whole varint has been accepted.
                bufferPos = next2;
                return value;
            }
        }
        // With fewer than ten bytes left, decoding goes byte by byte, so a varint that ends before
        // bufferLimit still decodes.
        return (int) readRawVarint64SlowPath();
	}

	public final long readLongLittleEndian() throws ProtoException {
	    long pos = bufferPos;
        // Eight bytes are needed; otherwise the field is truncated.
        if (bufferLimit - pos < 8) {
            throw ProtoException.create("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        bufferPos = pos + 8;
        MemoryAccessor accessor = MemoryAccess.ACCESSOR;
        long b0 = accessor.getByte(pos) & 255L;
        long b1 = (accessor.getByte(pos + 1) & 255L) << 8;
        long b2 = (accessor.getByte(pos + 2) & 255L) << 16;
        long b3 = (accessor.getByte(pos + 3) & 255L) << 24;
        long b4 = (accessor.getByte(pos + 4) & 255L) << 32;
        long b5 = (accessor.getByte(pos + 5) & 255L) << 40;
        long b6 = (accessor.getByte(pos + 6) & 255L) << 48;
        long result = b0 | b1 | b2 | b3 | b4 | b5 | b6;
        // Byte seven supplies bits 56 to 63, so bytes 01 00 00 00 00 00 00 80 give
        // 0x8000000000000001, a negative long.
        return ((accessor.getByte(pos + 7) & 255L) << 56) | result;
	}

	// Decodes in place when enough bytes are buffered, otherwise falls back to the byte-by-byte path.
	public final long readVarLong() throws ProtoException {
	    long pos = bufferPos;
        if (bufferLimit != pos) {
            long next = pos + 1;
            MemoryAccessor accessor = MemoryAccess.ACCESSOR;
            byte b = accessor.getByte(pos);
            if (b >= 0) {
                bufferPos = next;
                return b;
            }
            if (bufferLimit - next >= 9) {
                long next2 = pos + 2;
                int b1 = accessor.getByte(next) << 7 ^ b;
                long result;
                if (b1 >= 0) {
                    long next3 = pos + 3;
                    int b2 = b1 ^ accessor.getByte(next2) << 14;
                    if (b2 >= 0) {
                        result = b2 ^ 16256;
                        next2 = next3;
                    } else {
                        next2 = pos + 4;
                        int b3 = b2 ^ accessor.getByte(next3) << 21;
                        if (b3 < 0) {
                            result = -2080896 ^ b3;
                        } else {
                            next3 = pos + 5;
                            // From the fifth byte on, the total is a long, so bits up to 63
                            // survive, where readVarInt keeps only 32.
                            long b4 = b3 ^ (long) accessor.getByte(next2) << 28;
                            if (b4 < 0L) {
                                next2 = pos + 6;
                                long b5 = b4 ^ (long) accessor.getByte(next3) << 35;
                                if (b5 < 0L) {
                                    result = -34093383808L ^ b5;
                                } else {
                                    next3 = pos + 7;
                                    b4 = b5 ^ (long) accessor.getByte(next2) << 42;
                                    if (b4 >= 0L) {
                                        result = 4363953127296L ^ b4;
                                        next2 = next3;
                                    } else {
                                        next2 = pos + 8;
                                        b5 = b4 ^ (long) accessor.getByte(next3) << 49;
                                        if (b5 >= 0L) {
                                            next3 = pos + 9;
                                            // The ninth byte is merged by BitOps.mixVarintByte. A
                                            // negative result means a tenth byte follows, and that
                                            // byte must not continue again.
                                            result = BitOps.mixVarintByte(accessor.getByte(next2), b5);
                                            if (result < 0L) {
                                                next2 = pos + 10;
                                                if (accessor.getByte(next3) < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                next2 = next3;
                                            }
                                        } else {
                                            result = -558586000294016L ^ b5;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ b4;
                                next2 = next3;
                            }
                        }
                    }
                } else {
                    // Two-byte case, as in readVarInt: AC 02 gives 300.
                    result = b1 ^ -128;
                }
                bufferPos = next2;
                return result;
            }
        }
        return readRawVarint64SlowPath();
	}

	public final long readRawVarint64SlowPath() throws ProtoException {
	    long result = 0;
        // Seven payload bits per byte at shifts 0, 7, up to 63, so at most ten bytes are read.
        for (int i = 0; i < 64; i += 7) {
            long pos = bufferPos;
            if (pos != bufferLimit) {
                bufferPos = pos + 1;
                byte b = MemoryAccess.ACCESSOR.getByte(pos);
                // Masking with 127 drops the continuation bit before shifting; at shift 63 only
                // one payload bit still fits in the long.
                result |= ((long) (b & Byte.MAX_VALUE)) << i;
                // A clear high bit ends the varint, and the total so far is returned.
                if ((b & 128) == 0) {
                    return result;
                }
            } else {
                throw ProtoException.create("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            }
        }
        // Ten continuation bytes in a row exceed any 64-bit varint.
        throw ProtoException.create("CodedInputStream encountered a malformed varint.");
	}
}
