/*
 * Counts how many consecutive entries, starting at the cursor, repeat the given prefix matcher. It
 * steps with next() and stops at the first entry that fails or at the cap.
 */
package app.ui;

public abstract class RegexRepeats {
    // Counts consecutive lines matching the same prefix, capped at 5.
    public static final int countRepeats(TextCursor input, PrefixMatcher matcher) {
        // The cursor must have offset -1, or IllegalCursorException is thrown before any matching.
        if (input.offset != -1) {
            throw new IllegalCursorException("");
        }
        int count = 1;
        do {
            PrefixMatcher lineMatcher = matcher.matchAt(input);
            CharSequence text = input.text;
            int end = TextScanner.endIndex(text, lineMatcher);
            boolean repeated;
            // An entry counts only if its matcher equals the given one and does not cover the
            // index equal to its part count. When the match ends before the end of the text, the
            // position after it must also yield no current element. For example, two passing
            // entries followed by a failing one return 3, because the count starts at 1.
            if (matcher.sameAs(lineMatcher) && !lineMatcher.coversIndex(lineMatcher.parts.length)) {
                int length = text.length();
                repeated = true;
                if (end < length) {
                    TextCursor following = input.advanceTo(end + 1);
                    if (following != null && following.current() != null) {
                        repeated = false;
                    }
                }
            } else {
                repeated = false;
            }
            if (!repeated) {
                return count;
            }
            input = input.next();
            count++;
        } while (input != null && count <= 4);
        return count;
    }
}
