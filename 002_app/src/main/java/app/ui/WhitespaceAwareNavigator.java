/*
 * Moves through text by iterator boundaries, skipping boundaries next to whitespace, and returns
 * -1 when the iterator runs out. apply and toStart step forward or back until the character before
 * the boundary is not whitespace. applyInverse steps forward until the character after the
 * boundary is not whitespace, failing at the end of the text. toEnd steps back until the character
 * after the boundary is not whitespace.
 */
package app.ui;

public final class WhitespaceAwareNavigator implements IntTransform {
    public TextIterator iterator;
    public CharSequence text;

    @Override
    public final int apply(int offset) {
        do {
            offset = iterator.findNext(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset - 1)));
        return offset;
    }

    @Override
    public final int applyInverse(int offset) {
        while (true) {
            offset = iterator.findNext(offset);
            if (offset == -1) {
                return -1;
            }
            CharSequence charSequence = this.text;
            // Reaching the end of the text leaves no character to start at, so the result is -1.
            if (offset == charSequence.length()) {
                break;
            }
            if (!Character.isWhitespace(charSequence.charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    @Override
    public final int toStart(int offset) {
        do {
            offset = iterator.findPrevious(offset);
            // Boundary 0 has no character before it to test, so it is rejected too: an iterator
            // returning 0 yields -1.
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset - 1)));
        return offset;
    }

    @Override
    public final int toEnd(int offset) {
        do {
            offset = iterator.findPrevious(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }
}
