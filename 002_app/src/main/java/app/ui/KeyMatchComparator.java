/*
 * Orders SearchResult items by ascending match count, as computed by SearchResult.matchCount from
 * the held input text and key set. Both items are measured with the same text and set, so results
 * with fewer matches sort first.
 */
package app.ui;

import java.util.Comparator;
import java.util.Set;

public final class KeyMatchComparator implements Comparator {
    public final String inputText;
    public final Set index;

    public KeyMatchComparator(String str, Set set) {
        this.inputText = str;
        this.index = set;
    }

    @Override
    public final int compare(Object first, Object second) {
        SearchResult firstResult = (SearchResult) first;
        String text = this.inputText;
        Set keys = this.index;
        return ((Comparable) Integer.valueOf(SearchResult.matchCount(firstResult, text, keys)))
                .compareTo((Object) Integer.valueOf(SearchResult.matchCount((SearchResult) second, text, keys)));
    }
}
