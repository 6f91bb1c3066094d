/*
 * Reports whether a string exactly equals one entry of a comma-delimited list.
 */
package app.ui;

import java.util.Iterator;

public abstract class ContainsValueHelper {
    // Checks whether value is one of the comma-separated entries.
    public static final boolean containsValue(String value, String commaSeparated) {
        // value must be non-null, because length() is called on it. An empty value, or a null or
        // empty list, returns false without splitting.
        if (value.length() != 0 && commaSeparated != null && commaSeparated.length() != 0) {
            SplitSequence parts = StringSplits.split(commaSeparated, new char[]{','});
            Iterator iterator = new SplitIterator(parts);
            while (iterator.hasNext()) {
                // equals is exact and case-sensitive, and the first match ends the scan. For
                // example, "b" against "a,b" returns true on the second entry.
                if (value.equals(Iterators.nextString(iterator))) {
                    return true;
                }
            }
        }
        return false;
    }
}
