/*
 * Removes and returns one entry of the list, chosen by comparing character positions with the
 * target string, and returns null with the list untouched when no entry qualifies. Both passes
 * only iterate, and the single remove happens after they finish.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class StringListMatcher {
    public static final String removeMatchingString(String target, List sizes) {
        Iterator it = sizes.iterator();
        // index counts the entries skipped in the first pass and ends as the position of the
        // chosen one; i does the same for the second pass.
        int i = 0;
        int index = 0;
        // First looks for an entry that shares no character position with the target,
        // then falls back to the first entry that differs from the target
        outer:
        while (true) {
            if (it.hasNext()) {
                String size = ComposerUtils.nextString(it);
                IndexRange indices = StringUtils3.charIndices(size);
                if (!(indices instanceof Collection) || !CommonUtils.isEmptyCollection(indices)) {
                    Iterator it2 = indices.iterator();
                    while (it2.hasNext()) {
                        int charIndex = IteratorUtils.unwrapSelectorId(it2);
                        char charAt = size.charAt(charIndex);
                        Character charAtOrNull = CharAccess.charAtOrNull(target, charIndex);
                        // A null from charAtOrNull counts as no match at that position.
                        if (charAtOrNull != null && charAt == charAtOrNull.charValue()) {
                            index++;
                            continue outer;
                        }
                    }
                }
                if (index >= 0) {
                    break;
                }
            }
            // For target "ab" with ["ab", "ac"], both entries share 'a' at position 0, so the
            // first pass fails; here "ab" equals the target, i becomes 1, and "ac" at index 1 is
            // removed.
            Iterator it3 = sizes.iterator();
            while (true) {
                if (it3.hasNext()) {
                    if (Preconditions.areEqual(it3.next(), target)) {
                        i++;
                        continue;
                    }
                    index = i;
                    if (i >= 0) {
                        break;
                    }
                }
                return null;
            }
            break;
        }
        return (String) sizes.remove(index);
    }
}
