/*
 * Holds text that must be assigned before getText is called, plus one reusable two-element range
 * buffer.
 */
package app.ui;

public abstract class TextRangeBase implements OffsetProvider {
    public String text;
    public final int[] rangeBuffer = new int[2];

    public static int textLength(TextRangeBase base) {
        return base.getText().length();
    }

    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        // A read before assignment goes to the uninitialized-property failure instead of returning
        // null.
        Checks.failUninitialized("text");
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Rejects negative bounds and empty ranges with null, but allows start after end: (5, 2) is
     * returned as is. The buffer is shared, so the next call overwrites it.
     */
    public final int[] validateRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] range = this.rangeBuffer;
        range[0] = start;
        range[1] = end;
        return range;
    }
}
