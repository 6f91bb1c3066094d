/*
 * Wraps a primary Comparator and, when it reports a tie, orders the SearchResult items by score,
 * highest first.
 */
package app.ui;

import java.util.Comparator;
import java.util.Set;

public final class TieBreakComparator implements Comparator {
    public final Comparator primary;
    public final String inputText;
    public final Set index;

    public TieBreakComparator(String str, Comparator comparator, Set set) {
        this.primary = comparator;
        this.inputText = str;
        this.index = set;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The primary comparator's result is final whenever it is non-zero.
        int iCompare = this.primary.compare(first, second);
        if (iCompare == 0) {
            // Ties are broken by score, highest first; results without matches count as 0.
            SearchResult secondResult = (SearchResult) second;
            String text = this.inputText;
            Set keys = this.index;
            int secondMatches = SearchResult.matchCount(secondResult, text, keys);
            double fallback = Double.NEGATIVE_INFINITY;
            Double secondScore;
            if (secondMatches == 0) {
                secondScore = 0.0;
            } else {
                Number score = secondResult.getScore();
                // A result that has matches but no score gets negative infinity, so it sorts after
                // zero-match results, which count as 0.0.
                secondScore = score != null ? score.doubleValue() : Double.NEGATIVE_INFINITY;
            }
            SearchResult firstResult = (SearchResult) first;
            Double firstScore;
            if (SearchResult.matchCount(firstResult, text, keys) == 0) {
                firstScore = 0.0;
            } else {
                Number score = firstResult.getScore();
                firstScore = score != null ? score.doubleValue() : fallback;
            }
            // The second score is compared against the first, so the higher score comes first. For
            // example, a first score of 0.8 and a second of 0.5 compare 0.5 with 0.8 and give a
            // negative value, so the first item leads.
            iCompare = ((Comparable) secondScore).compareTo((Object) firstScore);
        }
        return iCompare;
    }
}
