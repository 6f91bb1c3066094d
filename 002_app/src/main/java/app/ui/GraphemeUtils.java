/*
 * Grapheme-aware string helpers built on BreakIterator character instances: counting
 * user-perceived characters, snapping an index down to a character boundary, and testing whether a
 * string fits within a given number of characters.
 */
package app.ui;

import java.text.BreakIterator;

public final class GraphemeUtils {
    public static final GraphemeUtils instance = new GraphemeUtils(0);

    public GraphemeUtils() {
    }

    /**
     * Counts the boundaries after the first, so "" gives 0 and a letter followed by a combining
     * mark gives 1.
     */
    public static final int countGraphemes(String str) {
        Checks.checkNotNull(str);
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        int i = 0;
        while (characterInstance.next() != -1) {
            i++;
        }
        return i;
    }

    public static final int floorGraphemeIndex(String str, int i) {
        // Clamps i into the range from 0 to the string length first, so -3 becomes 0; an index
        // inside a cluster drops to the boundary before it.
        int coerceInInt = CoerceKt.coerceInInt(i, 0, CoreUtils.lengthChecked(str, 0));
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        if (characterInstance.isBoundary(coerceInInt)) {
            return coerceInInt;
        }
        int preceding = characterInstance.preceding(coerceInInt);
        if (preceding < 0) {
            return 0;
        }
        return preceding;
    }

    public static final String normalizeCodePoints(String str) {
        Checks.checkNotNull(str);
        StringBuilder builder = new StringBuilder(str.length());
        str.codePoints().forEach(new TextNormalizer(builder));
        return builder.toString();
    }

    /**
     * Returns true exactly when str has at most i grapheme clusters. For "abc" with i=2, the walk
     * stops at offset 2, finds more text and compares against "ab", so false. With i=3 it reaches
     * the end, so true.
     */
    public final boolean startsWithGraphemes(String str, int i) {
        Checks.checkParameterNotNull(str, 0);
        String truncated = str;
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        int first = characterInstance.first();
        int count = 0;
        while (count < i) {
            first = characterInstance.next();
            if (first == -1) {
                return true;
            }
            count++;
        }
        if (characterInstance.next() != -1) {
            truncated = str.substring(0, first);
        }
        return str.equals(truncated);
    }

    public GraphemeUtils(int i) {
    }
}
