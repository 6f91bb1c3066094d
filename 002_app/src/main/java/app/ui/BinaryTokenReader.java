/*
 * Decodes a tagged binary token stream held in a byte array, one token per getCount call. The
 * first call checks a four-byte header; every call then reads one tag byte and any payload after
 * it. Scalar payloads go into the single reused BinaryTokenValue, names go into name, and embedded
 * byte ranges go into embeddedStream, so getTitle, getSettings and getMaxCount only describe the
 * token read last. Each string read inline is appended to strings, so later tags can refer back to
 * it by index. reset skips the rest of a record or sequence whose opening token was just read.
 */
package app.ui;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class BinaryTokenReader implements StickerSession {

    /**
     * Absolute end index of the readable bytes in data; every bounds check compares against this
     * rather than data.length.
     */
    public int length;
    /**
     * Index of the next unread byte in data; each read helper advances it past what it consumed.
     */
    public int position;
    /**
     * Index where the stream and its header begin; getCount treats position == startOffset as not
     * yet started.
     */
    public int startOffset;
    /**
     * Byte range of the last tag-14 token, or null; cleared at the start of every getCount.
     */
    public EmbeddedStream embeddedStream;
    /**
     * Holder that each value token overwrites, so callers must take what they need before reading
     * the next token.
     */
    public BinaryTokenValue value;
    /**
     * Kind of the token read last; null until the first getCount.
     */
    public Integer type;
    /**
     * Every string read inline, from text and name tags alike, in read order; tags 11 and 13 index
     * into this list.
     */
    public ArrayList strings;
    public byte[] data;
    /**
     * Name from the last tag 12 or 13 token; reset to null before each token, so getTitle fails
     * after any other kind.
     */
    public String name;

    /**
     * Reads an unsigned little-endian base-128 varint: each byte contributes its low seven bits,
     * and a clear high bit (a non-negative signed byte) ends the number. For bytes 0xAC 0x02 the
     * result is 44 | (2 << 7) = 300.
     */
    private final long readVarint() throws IOException {
        int i = 0;
        long j = 0;
        while (this.position < this.length) {
            byte[] bArr = this.data;
            int i2 = this.position;
            this.position = i2 + 1;
            byte b = bArr[i2];
            j |= (((long) b) & 127) << i;
            if (b >= 0) {
                return j;
            }
            i += 7;
            // A tenth continuation byte would shift past 64 bits, so the value is rejected as
            // malformed, the same as running out of data mid-number.
            if (i >= 64) {
                break;
            }
        }
        throw ObjectHelpers.newIOException("Malformed varint in binary token stream");
    }

    private final String readString() throws IOException {
        long jReadVarint = readVarint();
        // A varint with its top bit set comes out negative, so both bounds are checked before the
        // int cast; the length must fit in the bytes that remain.
        if (0 <= jReadVarint && jReadVarint <= this.length - this.position) {
            int i = this.position;
            byte[] bArr = this.data;
            int i2 = (int) jReadVarint;
            Charset charset = C87.A05;
            String str = new String(bArr, i, i2, charset);
            this.position += i2;
            // Recording the string here is what lets a later reference tag reuse it by its
            // position in the table.
            this.strings.add(str);
            return str;
        }
        throw ObjectHelpers.newIOException("Binary token stream ended inside a value");
    }

    /**
     * Reads a varint index into strings; a negative or too-large index throws an IOException that
     * names the index.
     */
    private final String readStringReference() throws IOException {
        long jReadVarint = readVarint();
        if (0 <= jReadVarint) {
            ArrayList arrayList = this.strings;
            if (jReadVarint < arrayList.size()) {
                return (String) ViewUtils3.getNonNullElement(arrayList, (int) jReadVarint);
            }
        }
        throw ObjectHelpers.newIOException(StringUtils.concat("String reference ", jReadVarint, " is out of range"));
    }

    @Override
    public final Object getPayload() {
        return null;
    }

    @Override
    public final Integer getCount() {
        try {
            int i = this.position;
            int i2 = this.startOffset;
            // Only the first call, before anything is consumed, checks the header; later calls go
            // straight to the tag byte.
            if (i == i2) {
                byte[] bArr = BinaryTokens.BINARY_TOKEN_STREAM_MAGIC;
                if (this.length - i2 < 4) {
                    throw ObjectHelpers.newIOException("Not a binary token stream");
                }
                IntSpan range = new IntRange3(0, 3);
                // Each header byte is compared with the matching byte of
                // BinaryTokens.BINARY_TOKEN_STREAM_MAGIC, and any mismatch rejects the stream.
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    Iterator it = range.iterator();
                    while (it.hasNext()) {
                        int selectorId = ComposeUtils2.unwrapSelectorId(it);
                        if (this.data[i2 + selectorId] != bArr[selectorId]) {
                            throw ObjectHelpers.newIOException("Not a binary token stream");
                        }
                    }
                }
                // Skips the four header bytes so the tag read below starts after them.
                i = i2 + 4;
                this.position = i;
            }
            // Drops per-token state from the previous call, so neither getTitle nor embeddedStream
            // exposes stale data.
            this.name = null;
            this.embeddedStream = null;
            int end = this.length;
            Integer tokenType;
            // Reaching the end exactly between tokens is the normal finish; running out inside a
            // payload throws instead.
            if (i == end) {
                tokenType = Constants2.END_OF_STREAM;
            } else {
                byte[] bArr2 = this.data;
                int i3 = i + 1;
                this.position = i3;
                byte b = bArr2[i];
                boolean z = true;
                BinaryTokenValue binaryTokenValue;
                String str;
                switch (b) {
                    case 1:
                        tokenType = Constants2.OPEN_RECORD;
                        break;
                    case 2:
                        tokenType = Constants2.CLOSE_RECORD;
                        break;
                    case 3:
                        tokenType = Constants2.OPEN_SEQUENCE;
                        break;
                    case 4:
                        tokenType = Constants2.CLOSE_SEQUENCE;
                        break;
                    case 5:
                        {
                            BinaryTokenValue tokenValue = this.value;
                            tokenType = Constants2.NULL_VALUE;
                            BinaryTokenValue.set(tokenValue, tokenType, null);
                            break;
                        }
                    case 6:
                    case 7:
                        {
                            BinaryTokenValue tokenValue = this.value;
                            // Tag 7 means true and tag 6 false; booleanValue is written after set,
                            // because set leaves that field untouched.
                            boolean booleanValue = b != 7 ? false : z;
                            tokenType = Constants2.BOOLEAN;
                            BinaryTokenValue.set(tokenValue, tokenType, null);
                            tokenValue.booleanValue = booleanValue;
                            break;
                        }
                    case 8:
                        {
                            // Zigzag maps the unsigned varint back to a signed value: 4 becomes 2,
                            // and 3 becomes -(1) ^ 1 = -2. hasLong is set after set because set
                            // clears it.
                            long jReadVarint = readVarint();
                            BinaryTokenValue tokenValue = this.value;
                            tokenType = Constants2.NUMBER;
                            BinaryTokenValue.set(tokenValue, tokenType, null);
                            // zigzag decoding
                            tokenValue.longValue = -(jReadVarint & 1L) ^ jReadVarint >>> 1;
                            tokenValue.hasLong = true;
                            break;
                        }
                    case 9:
                        {
                            BinaryTokenValue tokenValue = this.value;
                            // A double is eight little-endian bytes holding its IEEE 754 bits; if
                            // fewer than eight bytes remain, this throws before reading any of
                            // them.
                            if (end - i3 < 8) {
                                throw ObjectHelpers.newIOException("Binary token stream ended inside a value");
                            }
                            long bits = 0L;
                            int i4 = 0;
                            do {
                                bits |= (bArr2[i3 + i4] & 0xffL) << i4 * 8;
                            } while (++i4 < 8);
                            this.position = i3 + 8;
                            double dLongBitsToDouble = Double.longBitsToDouble(bits);
                            tokenType = Constants2.NUMBER;
                            BinaryTokenValue.set(tokenValue, tokenType, null);
                            tokenValue.doubleValue = dLongBitsToDouble;
                            tokenValue.hasDouble = true;
                            break;
                        }
                    case 10:
                        binaryTokenValue = this.value;
                        str = readString();
                        tokenType = Constants2.TEXT;
                        BinaryTokenValue.set(binaryTokenValue, tokenType, str);
                        break;
                    case 11:
                        binaryTokenValue = this.value;
                        str = readStringReference();
                        tokenType = Constants2.TEXT;
                        BinaryTokenValue.set(binaryTokenValue, tokenType, str);
                        break;
                    case 12:
                        this.name = readString();
                        tokenType = Constants2.NAME;
                        break;
                    case 13:
                        this.name = readStringReference();
                        tokenType = Constants2.NAME;
                        break;
                    case 14:
                        {
                            // An embedded stream is a four-byte little-endian length followed by
                            // that many bytes. The bytes are skipped here and exposed only as a
                            // range of the same array.
                            if (end - i3 < 4) {
                                throw ObjectHelpers.newIOException("Binary token stream ended inside a value");
                            }
                            long streamLength = 0L;
                            int i5 = 0;
                            do {
                                streamLength |= (bArr2[i3 + i5] & 0xffL) << i5 * 8;
                            } while (++i5 < 4);
                            int streamStart = i3 + 4;
                            this.position = streamStart;
                            // The declared length must fit within the bytes remaining after the
                            // length field.
                            if (0L > streamLength || streamLength > end - streamStart) {
                                throw ObjectHelpers.newIOException("Binary token stream ended inside a value");
                            }
                            int size = (int) streamLength;
                            EmbeddedStream stream = new EmbeddedStream();
                            stream.data = bArr2;
                            stream.offset = streamStart;
                            stream.length = size;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            this.position = streamStart + size;
                            this.embeddedStream = stream;
                            BinaryTokenValue tokenValue = this.value;
                            tokenType = Constants2.TEXT;
                            // Reported as TEXT with no string and isEmbedded set, so getName on
                            // the value throws its embedded-stream message.
                            BinaryTokenValue.set(tokenValue, tokenType, null);
                            tokenValue.isEmbedded = true;
                            break;
                        }
                    default:
                        // Unknown tags throw; by this point position has already moved past the
                        // tag byte.
                        throw ObjectHelpers.newIOException(StringUtils.concat("Unknown binary token tag ", b));
                }
            }
            // Stored so that getMaxCount and reset can see the kind after this call returns.
            this.type = tokenType;
            return tokenType;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the name read by the last tag 12 or 13; after any other token it throws an
     * IOException describing the current type.
     */
    @Override
    public final String getTitle() {
        try {
            String str = this.name;
            if (str != null) {
                return str;
            }
            throw MediaHelpers.newIOException("No name at ", TypeNames.describe(this.type));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Integer getMaxCount() {
        return this.type;
    }

    @Override
    public final StickerSettings getSettings() {
        return this.value;
    }

    /**
     * If the last token opened a record or sequence, reads tokens with a depth counter until the
     * matching close and leaves position just after it; otherwise it does nothing. Kind values 0
     * and 2 add a level, 1 and 3 remove one, and 10 throws an ended-inside-a-value error. Example:
     * open, close, close takes the depth through 1, 2, 1, 0 and returns.
     */
    @Override
    public final void reset() {
        try {
            Integer num = this.type;
            if (num == Constants2.OPEN_SEQUENCE || num == Constants2.OPEN_RECORD) {
                int i = 1;
                while (true) {
                    int iIntValue = getCount().intValue();
                    if (iIntValue != 0 && iIntValue != 2) {
                        if (iIntValue == 1 || iIntValue == 3) {
                            i--;
                        } else if (iIntValue == 10) {
                            throw ObjectHelpers.newIOException("Binary token stream ended inside a value");
                        }
                    } else {
                        i++;
                    }
                    if (i == 0) {
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
