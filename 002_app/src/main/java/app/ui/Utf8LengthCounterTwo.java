/*
 * Counts the bytes a CharSequence needs in UTF-8 without encoding it. It also chooses, once at
 * class load, between an Unsafe-based and a plain encoder using platform probes.
 */
package app.ui;

public abstract class Utf8LengthCounterTwo {
    public static final Utf8EncoderAlt UTF8_ENCODER = (UnsafeProbeAlt.hasUnsafe && UnsafeProbeAlt.hasArrayOffset && (PlatformDetector.memoryClass == null || PlatformDetector.isRobolectric)) ? new UnsafeEncoderAlt(0) : new SafeEncoderAlt(0);

    // Returns the number of bytes the sequence takes when encoded as UTF-8.
    public static int utf8Length(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        // Skips the leading ASCII run; each such char is one byte and is already counted because
        // the total starts at length.
        while (i < length && charSequence.charAt(i) < 128) {
            i++;
        }
        // Example: "aé€" starts at 3, 'é' adds 1 and '€' adds 2, giving 6 bytes.
        int utf8Length = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char current = charSequence.charAt(i);
            // From the first char at U+0800 or above, the inner loop handles all remaining chars,
            // reading the sequence's length again for its bound.
            if (current >= 2048) {
                int remainingLength = charSequence.length();
                int extraBytes = 0;
                while (i < remainingLength) {
                    char next = charSequence.charAt(i);
                    if (next < 2048) {
                        // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, e.g. 'é'
                        // (233) adds 1.
                        extraBytes += (127 - next) >>> 31;
                    } else {
                        extraBytes += 2;
                        // For a valid surrogate pair the high half adds 2 and the low half is
                        // skipped, giving 4 bytes in all; a lone surrogate throws.
                        if (55296 <= next && next <= 57343) {
                            if (Character.codePointAt(charSequence, i) < 65536) {
                                throw new UnpairedSurrogateAltException(i, remainingLength);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                utf8Length += extraBytes;
            } else {
                // Adds one byte for characters from U+0080 upwards.
                utf8Length += (127 - current) >>> 31;
                i++;
            }
        }
        // The total is an int; if it wraps past Integer.MAX_VALUE it drops below length, and the
        // exception reports the value plus 2^32.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw BitmapPixelCounter.newLengthOverflowException(StringTable.getString(144), utf8Length + 4294967296L);
    }
}
