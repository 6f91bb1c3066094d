/*
 * Returns the code point at an index, joining a high surrogate with the low surrogate that follows
 * it.
 */
package app.ui;

public final class SurrogatePairDecoder {
    public static final SurrogatePairDecoder INSTANCE = new SurrogatePairDecoder(0);

    public SurrogatePairDecoder() {}

    public final int toCodePoint(CharSequence text, int index) {
        char charAt = text.charAt(index);
        if (Character.isHighSurrogate(charAt)) {
            // For example, 0xD83D then 0xDE00 gives (55357 << 10) + 56832 - 56613888 = 128512. A
            // high surrogate at the end of the text or before a non-low char is returned alone.
            int i = index + 1;
            if (i < text.length()) {
                char charAt2 = text.charAt(i);
                if (Character.isLowSurrogate(charAt2)) {
                    // Combines the high and low surrogate into one code point.
                    return ((charAt << '\n') + charAt2) - 56613888;
                }
            }
        }
        return charAt;
    }

    public SurrogatePairDecoder(int variant) {}
}
