/*
 * Decodes a range of UTF-8 bytes into a String. A first loop copies the leading ASCII run straight
 * into the char buffer. The second loop dispatches on each lead byte: it copies further ASCII runs
 * inline and hands multi-byte sequences to the Utf8Chars helpers, throwing when a sequence would
 * run past the end of the range.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class Utf8Decoder {
    public static Utf8Decoder instance;

    public Utf8Decoder() {
    }

    @NeverInline
    public static Utf8Decoder getInstance() {
        Utf8Decoder utf8Decoder = instance;
        if (utf8Decoder != null) {
            return utf8Decoder;
        }
        Utf8Decoder utf8Decoder2 = new Utf8Decoder(0);
        instance = utf8Decoder2;
        return utf8Decoder2;
    }

    public static String decode(byte[] bArr, int i, int i2) {
        int length = bArr.length;
        // OR-ing the offset, the count and the remaining length gives a negative value if any one
        // of them is negative. For example, length 10, offset 8 and count 4 give 10 - 8 - 4 = -2,
        // which throws.
        if ((i | i2 | length - i - i2) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format(StringPool.get(63), Integer.valueOf(length), Integer.valueOf(i), Integer.valueOf(i2)));
        }
        int i4 = i + i2;
        // One char per input byte is an upper bound: four-byte sequences emit two chars and every
        // other sequence emits at most one.
        char[] cArr = new char[i2];
        int i5 = 0;
        while (i < i4) {
            byte b = bArr[i];
            if (b < 0) {
                break;
            }
            i++;
            cArr[i5] = (char) b;
            i5++;
        }
        int i6 = i5;
        while (i < i4) {
            int i7 = i + 1;
            byte b2 = bArr[i];
            if (b2 >= 0) {
                cArr[i6] = (char) b2;
                i6++;
                // Copy the following ASCII run directly
                while (i7 < i4) {
                    byte b3 = bArr[i7];
                    if (b3 < 0) {
                        break;
                    }
                    i7++;
                    cArr[i6] = (char) b3;
                    i6++;
                }
                i = i7;
            } else if (ComposeLambdaFactory.isLeadByteOf(b2, -32)) {
                // A two-byte sequence needs one more byte inside the range.
                if (i7 >= i4) {
                    throw CollectionUtils4.newIllegalArgument("Invalid UTF-8");
                }
                i += 2;
                Utf8Chars.putTwoByte(cArr, b2, bArr[i7], i6);
                i6++;
            } else if (b2 < -16) {
                // Needs two continuation bytes inside the range. With the range ending at 5 and
                // the lead byte at index 3, only index 4 remains, so it throws.
                if (i7 >= i4 - 1) {
                    throw CollectionUtils4.newIllegalArgument("Invalid UTF-8");
                }
                byte b3 = bArr[i7];
                byte b4 = bArr[i + 2];
                i += 3;
                Utf8Chars.putThreeByte(cArr, b2, b3, b4, i6);
                i6++;
            } else {
                // Needs three continuation bytes inside the range before the end.
                if (i7 >= i4 - 2) {
                    throw CollectionUtils4.newIllegalArgument("Invalid UTF-8");
                }
                byte b3 = bArr[i7];
                byte b4 = bArr[i + 2];
                byte b5 = bArr[i + 3];
                i += 4;
                // Four-byte sequences produce a surrogate pair
                Utf8Chars.putFourByte(cArr, b2, b3, b4, b5, i6);
                i6 += 2;
            }
        }
        // Only the filled prefix of the buffer becomes the String.
        return new String(cArr, 0, i6);
    }

    public Utf8Decoder(int i) {
    }
}
