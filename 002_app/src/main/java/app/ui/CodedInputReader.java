/*
 * Decodes Protocol Buffers wire-format input from a ByteArrayHolder4 whose offset advances as
 * bytes are taken. readRawBytes is the one step that consumes bytes, moving both the reader's
 * position and the buffer's offset and enforcing the optional currentLimit; varint decoding, field
 * skipping and raw field extraction are built on it. readMessage narrows currentLimit to one
 * length-prefixed embedded message, lets a StateFactory8 parse it through a NestedInput, and
 * restores the outer limit once the message has been consumed exactly.
 */
package app.ui;

import java.util.Arrays;

public final class CodedInputReader {
    
    // backing buffer
    public ByteArrayHolder4 buffer;
    
    // last tag read
    public int lastTag;
    
    // bytes consumed so far, checked against the current limit
    public int position;
    
    // limit for the current embedded message, if any
    public Integer currentLimit;
    
    /**
     * Decodes a base-128 varint, least significant group first: each byte adds its low seven bits
     * at the current shift, and a clear high bit ends it. Example: bytes 0xAC 0x02 give 44, then 2
     * << 7 = 256, so 300. A tenth byte whose high bit is still set throws, as does running out of
     * input inside readRawBytes.
     */
    public static final long readRawVarint64(CodedInputReader reader) {
        // shifts 0, 7, ..., 63: at most ten bytes
        final _4hK shifts = _1H0.A0N(new _4hJ(0, 63), 7);
        int shift = shifts.A00;
        final int last = shifts.A01;
        final int step = shifts.A02;
        
        if (step > 0 ? shift <= last : step < 0 && last <= shift) {
            long value = 0;
            
            while (true) {
                byte b = readRawBytes(reader, 1)[0];
                // At shift 63 only the lowest of the seven bits stays within the long.
                value |= (long) (b & 0x7F) << shift;
                
                if ((b & 0x80) == 0) {
                    return value;
                }
                
                if (shift == last) {
                    break;
                }
                shift += step;
            }
        }
        
        throw new ProtocolDecodeException("Encountered a malformed varint.");
    }
    
    /**
     * Skips whole fields until the input or current limit ends, or until an end-group tag is read
     * and left in lastTag; reaching the end resets lastTag to 0, which is how callers tell the two
     * exits apart.
     */
    private final void skipMessage() {
        while (!isAtEnd(this)) {
            int tag = (int) readRawVarint64(this);
            this.lastTag = tag;
            // The field number sits above the low three wire-type bits; field number 0 is
            // rejected.
            int fieldNumber = tag >>> 3;
            
            if (fieldNumber == 0) {
                throw new ProtocolDecodeException(StringTable.getString(228));
            }
            
            if (tag == 0) {
                return;
            }
            
            switch (tag & 7) {
                // Varint: skips bytes while their sign bit, the continuation bit, is set; the
                // tenth such byte throws.
                case 0:
                    int count = 0;
                    while (readRawBytes(this, 1)[0] < 0) {
                        if (++count >= 10) {
                            throw new ProtocolDecodeException("Encountered a malformed varint.");
                        }
                    }
                    break;
                    
                case 1:
                    ByteArrayHolder4 buffer = this.buffer;
                    int length = buffer.length;
                    int offset = buffer.offset;
                    
                    // Fixed 64-bit value: eight bytes, checked against the limit and the buffer.
                    if (8 > length - offset) {
                        throw new ProtocolDecodeException("While parsing a protocol message, the input ended unexpectedly in the middle of a field. This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    }
                    
                    readRawBytes(this, 8);
                    break;
                    
                case 2:
                    // The length varint is cast to int, so a length too large for int can turn
                    // negative and be rejected below.
                    int length2 = (int) readRawVarint64(this);
                    ByteArrayHolder4 buffer2 = this.buffer;
                    
                    if (length2 < 0) {
                        throw new ProtocolDecodeException("Encountered an embedded string or message which claimed to have negative size.");
                    }
                    
                    int length3 = buffer2.length;
                    int offset2 = buffer2.offset;
                    
                    if (length2 > length3 - offset2) {
                        throw new ProtocolDecodeException("While parsing a protocol message, the input ended unexpectedly in the middle of a field. This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    }
                    
                    readRawBytes(this, length2);
                    break;
                    
                case 3:
                    // Start group: the recursion skips the group's contents and returns on its
                    // end-group tag, which must carry the same field number; for field 5 the start
                    // tag is 43 and the end tag must be 44.
                    skipMessage();
                    
                    if (this.lastTag != (fieldNumber << 3 | 4)) {
                        throw new ProtocolDecodeException(StringTable.getString(229));
                    }
                    break;
                    
                case 4:
                    // End group: returns with lastTag still holding this tag, so the enclosing
                    // case 3 or readFieldBytes can check it.
                    return;
                    
                case 5:
                    ByteArrayHolder4 buffer3 = this.buffer;
                    int length4 = buffer3.length;
                    int offset3 = buffer3.offset;
                    
                    if (4 > length4 - offset3) {
                        throw new ProtocolDecodeException("While parsing a protocol message, the input ended unexpectedly in the middle of a field. This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    }
                    
                    readRawBytes(this, 4);
                    break;
                default:
                    // Wire types 6 and 7 are undefined and throw.
                    throw new ProtocolDecodeException(StringTable.getString(141));
            }
        }
        
        // Reached only when the input ran out, so a caller looking for an end-group tag sees 0
        // instead.
        this.lastTag = 0;
    }
    
    /**
     * Once a limit is set only position is compared with it and the buffer's remaining bytes are
     * not consulted; without a limit the end is the buffer's own end.
     */
    public static final boolean isAtEnd(final CodedInputReader reader) {
        final int position = reader.position;
        final Integer currentLimit = reader.currentLimit;
        
        if (currentLimit == null) {
            final ByteArrayHolder4 buffer = reader.buffer;
            if (buffer.offset == buffer.length) {
                return true;
            }
        }
        else if (position == currentLimit) {
            return true;
        }
        
        return false;
    }
    
    /**
     * A count of 0 returns an empty array without touching the buffer; a positive count that
     * passes the limit or the buffer's remaining bytes throws.
     */
    public static final byte[] readRawBytes(final CodedInputReader reader, final int count) {
        if (count < 0) {
            throw new ProtocolDecodeException("Encountered an embedded string or message which claimed to have negative size.");
        }
        
        final int end = reader.position + count;
        final Integer currentLimit = reader.currentLimit;
        if (currentLimit != null && end > currentLimit) {
            if (count > 0) {
                throw new ProtocolDecodeException("While parsing a protocol message, the input ended unexpectedly in the middle of a field. This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            }
        }
        else {
            reader.position = end;
            final ByteArrayHolder4 buffer = reader.buffer;
            if (1 <= count) {
                final int length = buffer.length;
                final int offset = buffer.offset;
                if (count > length - offset) {
                    throw new ProtocolDecodeException("While parsing a protocol message, the input ended unexpectedly in the middle of a field. This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                }
                // buffer.offset moves by the same count as position did above, and the range from
                // the old offset to the new one is what C7B.A0i receives.
                buffer.offset = offset + count;
                return C7B.A0i(buffer.data, offset, offset + count);
            }
        }
        
        return new byte[0];
    }
    
    /**
     * Example: at position 10 with a length prefix of 5, the limit becomes 15 and the factory must
     * consume exactly those five bytes, or the exception below is thrown; restoring the saved
     * outer limit lets nested messages unwind level by level.
     */
    public final ExtensibleMessage readMessage(final StateFactory8 factory) {
        C4S.A0Y(factory);
        final int length = (int)readRawVarint64(this);
        final Integer previousLimit = this.currentLimit;
        this.currentLimit = this.position + length;
        final NestedInput nestedInput = new NestedInput();
        // The NestedInput wraps this same reader rather than a new one.
        nestedInput.reader = this;
        final ExtensibleMessage message = factory.createFrom(nestedInput);
        if (isAtEnd(this)) {
            this.currentLimit = previousLimit;
            return message;
        }
        throw new ProtocolDecodeException("Not at the end of the current message limit as expected");
    }
    
    /**
     * Returns a field's value bytes as encoded, without decoding them, chosen by wire type: 0
     * gives a whole varint, 1 eight bytes, 5 four bytes, 2 a length prefix with its payload, and 3
     * a skipped group.
     */
    public final byte[] readFieldBytes(final int wireType) {
        if (wireType != 0) {
            int size = 8;
            if (wireType != 1) {
                if (wireType == 2) {
                    // The length prefix is read as raw varint bytes and decoded by a throwaway
                    // reader over just those bytes, so the prefix bytes remain available; C7B.A0j
                    // receives the prefix and the payload.
                    final byte[] fieldBytes = this.readFieldBytes(0);
                    final int length = fieldBytes.length;
                    final ByteArrayHolder4 buffer = new ByteArrayHolder4();
                    buffer.data = fieldBytes;
                    buffer.length = length;
                    buffer.offset = 0;
                    final CodedInputReader prefixReader = new CodedInputReader();
                    prefixReader.buffer = buffer;
                    prefixReader.lastTag = 0;
                    return C7B.A0j(fieldBytes, readRawBytes(this, (int)readRawVarint64(prefixReader)));
                }
                
                if (wireType == 3) {
                    this.skipMessage();
                    // A group counts as closed only if skipMessage stopped on an end-group tag; if
                    // the input ran out, lastTag is 0 and this throws. The group's bytes are
                    // discarded and an empty array is returned.
                    if ((this.lastTag & 0x7) == 0x4) {
                        return new byte[0];
                    }
                    throw new ProtocolDecodeException("Encountered a malformed START_GROUP tag with no matching END_GROUP tag");
                }
                else {
                    if (wireType != 5) {
                        throw new ProtocolDecodeException(StringBuilderHelpers.create("Unrecognized wire type: ").append((Object) TextConcatHelpers.formatTagged("WireType(value=", ')', wireType)).toString());
                    }
                    size = 4;
                }
            }
            return readRawBytes(this, size);
        }
        final byte[] varintBytes = new byte[10];
        // Keeps each byte up to and including the first one with a clear high bit (non-negative as
        // a signed byte) and returns exactly those, so 0xAC 0x02 yields a two-byte array; ten
        // bytes without that terminator throw.
        for (int i = 0; i < 10; ++i) {
            final byte b = readRawBytes(this, 1)[0];
            varintBytes[i] = b;
            if (b >= 0) {
                final byte[] copy = Arrays.copyOf(varintBytes, i + 1);
                C4S.A0J(copy);
                return copy;
            }
        }
        throw new ProtocolDecodeException("Encountered a malformed varint.");
    }
}
