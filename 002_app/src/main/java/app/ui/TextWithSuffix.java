/*
 * Holds a text with an optional suffix, and offers byte checks: whether a byte range is printable
 * ASCII, and whether an array starts with given values.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;

public final class TextWithSuffix {
    public String suffix;
    public String text;

    // Returns the bytes in [start, end) as a string, or null if any of them is not printable ASCII
    public static final String asciiSubstring(byte[] bytes, int start, int end) {
        // An end past the array gives null; otherwise the bytes from start to end - 1 are checked.
        // Bytes of 128 and up are negative in Java, so the test against 32 rejects them too, as it
        // does a newline (10). When start equals end, the range is empty and the result is an
        // empty string.
        if (bytes.length >= end) {
            IntRangeBase intRange = new ClosedIntRange(start, end - 1);
            if (!(intRange instanceof Collection) || !CoreUtils.isEmptyCollection(intRange)) {
                Iterator it = intRange.iterator();
                while (it.hasNext()) {
                    byte b = bytes[SelectorUtils.unwrapSelectorId(it)];
                    if (32 > b || b >= 127) {
                        return null;
                    }
                }
            }
            int count = end - start;
            Charset charset = Charsets.UTF_8;
            return new String(bytes, start, count, charset);
        }
        return null;
    }

    /**
     * Each expected value is cast to byte before the comparison, so 0xFF matches a byte of -1. An
     * empty expected list always matches, and an array shorter than the list never does.
     */
    public static final boolean matchesPrefix(byte[] bytes, int... expected) {
        int length = bytes.length;
        int expectedLength = expected.length;
        if (length >= expectedLength) {
            expectedLength--;
            IntRangeBase intRange = new ClosedIntRange(0, expectedLength);
            if (!(intRange instanceof Collection) || !CoreUtils.isEmptyCollection(intRange)) {
                Iterator it = intRange.iterator();
                while (it.hasNext()) {
                    int index = SelectorUtils.unwrapSelectorId(it);
                    if (bytes[index] != (byte) expected[index]) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        String suffix = this.suffix;
        String text = this.text;
        // Without a suffix, only the text is returned.
        return suffix != null ? ViewMathUtils.joinWithColon(text, suffix) : text;
    }
}
