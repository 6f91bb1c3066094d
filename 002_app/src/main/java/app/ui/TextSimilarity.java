/*
 * Scores how alike two strings are by summing pair scores into a Holder4. computeSimilarity
 * normalizes both strings and scores the whole strings once. It then scores every word of the
 * first string against every word of the second. A pair's score is one minus its edit distance
 * over the longer length, plus a bonus for prefix matches, and it is added only when it exceeds
 * the threshold.
 */
package app.ui;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class TextSimilarity {
    public static final void accumulateSimilarity(final String str, final String str2, final Holder4 holder4, double d, double d2) {
        double d3;
        int minIndex = CollectionUtils4.checkBothNotNull(str, str2) ? 1 : 0;
        final int length = str.length();
        int length2 = str2.length();
        // An empty side makes the distance equal to the other string's code-point count: ""
        // against "abc" gives 3 and a base score of 0.
        if (length == 0) {
            d3 = str2.codePointCount(0, length2);
        } else if (length2 == 0) {
            d3 = str.codePointCount(0, length);
        } else if (str.equals(str2)) {
            d3 = 0.0d;
        } else {
            // edit distance with adjacent transpositions over code points, keeping three rows
            final int[] array = str.codePoints().toArray();
            int[] array2 = str2.codePoints().toArray();
            // Only three rows are kept, indexed by row number mod 3, because a cell reads at most
            // two rows back for a transposition.
            int[][] iArr = new int[3][];
            int i = 0;
            do {
                iArr[i] = new int[array2.length + 1];
            } while (++i < 3);
            int[] iArr2 = iArr[0];
            int length3 = iArr2.length;
            // Row 0 holds the cost of building each prefix of the second string from nothing,
            // which is i2 insertions.
            for (int i2 = 0; i2 < length3; i2++) {
                iArr2[i2] = i2;
            }
            if (minIndex <= array.length) {
                for (int i3 = 1; i3 <= array.length; i3++) {
                    if (minIndex <= array2.length) {
                        for (int i4 = 1; i4 <= array2.length; i4++) {
                            int[] row = iArr[i3 % 3];
                            row[0] = i3;
                            int i5 = i3 - 1;
                            int i7 = i4 - 1;
                            int i9 = array[i5] == array2[i7] ? 0 : 1;
                            int[] iArr3 = iArr[i5 % 3];
                            // The cell takes the cheapest of a deletion, an insertion, or a
                            // substitution that costs 0 when the code points match.
                            row[i4] = Math.min(iArr3[i4] + 1, Math.min(row[i7] + 1, iArr3[i7] + i9));
                            // Swapping two adjacent code points counts as one edit. With ab
                            // against ba, cell (2,2) comes from (0,0) plus 1, giving a distance of
                            // 1 instead of 2.
                            if (i3 > minIndex && i4 > minIndex && array[i5] == array2[i4 - 2] && array[i3 - 2] == array2[i7]) {
                                row[i4] = Math.min(row[i4], iArr[(i3 - 2) % 3][i4 - 2] + i9);
                            }
                        }
                    }
                }
            }
            // The last row sits at index length mod 3, and its final cell holds the full distance.
            d3 = iArr[array.length % 3][array2.length];
        }
        // The distance becomes a similarity between 0 and 1: kitten against sitting has distance 3
        // over length 7, which gives about 0.571.
        double max = Math.max(0.0d, 1.0d - (d3 / Math.max(length, length2)));
        // An empty first string is a prefix of anything, so it always earns the bonus d.
        if (str2.startsWith(str)) {
            max += d;
        } else {
            String prefix = StringUtils2.commonPrefix(str, str2);
            int length4 = prefix.length();
            // If commonPrefix returns 6 chars for a 9-char first string, 3 chars remain beyond it,
            // so no bonus is given.
            if (length4 >= 5 && length - length4 <= 2) {
                max += d;
            }
        }
        if (max > d2) {
            // The holder keeps a running sum, so scores from many word pairs can add up to more
            // than 1; pairs at or below d2 add nothing.
            holder4.value += max;
        }
    }

    public static final List splitWords(String str, Locale locale) {
        if (str.length() == 0) {
            // Empty input returns the shared empty list without creating a BreakIterator.
            return EmptyList2.INSTANCE;
        }
        ArrayList words = CollectionUtils4.newArrayList();
        BreakIterator wordInstance = BreakIterator.getWordInstance(locale);
        wordInstance.setText(str);
        int first = wordInstance.first();
        while (true) {
            int next = wordInstance.next();
            if (next != -1) {
                int i = first;
                first = next;
                // A segment is kept only when its first code point is a letter or digit, which
                // drops spaces and punctuation: "hi, you" yields hi and you.
                if (Character.isLetterOrDigit(str.codePointAt(i))) {
                    words.add(str.substring(i, first));
                }
            } else {
                return words;
            }
        }
    }

    public static double computeSimilarity(String str, String str2, double d, double d2) {
        Locale currentLocale = CodepointJoiner.getCurrentLocale();
        Holder4 holder4 = new Holder4(0);
        String normalized = ComposeUtils.normalize(str);
        String normalized2 = ComposeUtils.normalize(str2);
        List splitWords = splitWords(normalized, currentLocale);
        List splitWords2 = splitWords(normalized2, currentLocale);
        accumulateSimilarity(normalized, normalized2, holder4, d, d2);
        Iterator it = splitWords.iterator();
        while (it.hasNext()) {
            String word = CollectionUtils4.nextString(it);
            Iterator it2 = splitWords2.iterator();
            // Words are compared all against all, so the work grows with the product of the two
            // word counts.
            while (it2.hasNext()) {
                accumulateSimilarity(word, CollectionUtils4.nextString(it2), holder4, d, d2);
            }
        }
        return holder4.value;
    }
}
