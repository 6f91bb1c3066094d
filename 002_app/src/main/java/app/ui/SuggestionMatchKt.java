/*
 * Finds the suggestion whose label matches the currently selected text. The selected range is
 * clamped to the text, the substring is trimmed, and its length is checked against the bounds in
 * config. Suggestions are then scanned in order for the first label that trims to the same string.
 * The result pairs the trimmed selection with that suggestion, or with null when nothing matches
 * and the list is still shorter than config.maxCount.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class SuggestionMatchKt {
    public static final Pair2 findMatchingSuggestion(SuggestionConfig config, Function0 textProvider, Function0 selectionProvider, SubListableList suggestions) {
        String input = (String) textProvider.invoke();
        long selection = ((NoTimeout) selectionProvider.invoke()).value;
        int start = NoTimeout.startOf(selection);
        int length = input.length();
        // Both ends of the selection are clamped to 0..length so the substring never reaches past
        // the text. For text "a cat " with selection 2..6, the substring is "cat " and trims to
        // "cat".
        String trimmed = SharedHelpers.trimText(input.substring(CoerceKt.coerceInInt(start, 0, length), CoerceKt.coerceInInt(NoTimeout.endOf(selection), 0, length)));
        Preconditions.checkParameterIsNotNull(trimmed, 0);
        String retrimmed = SharedHelpers.trimText(trimmed);
        int retrimmedLength = retrimmed.length();
        // The selected word must be non-empty and its code point count within the configured bounds.
        if (retrimmedLength > 0) {
            // Length is counted in code points, so a surrogate pair counts as one. With minLength
            // 2 and maxLength 20, "cat" passes and "a" is rejected.
            int minLength = config.minLength;
            if (retrimmed.codePointCount(0, retrimmedLength) >= minLength) {
                int maxLength = config.maxLength;
                if (retrimmed.codePointCount(0, retrimmedLength) > maxLength) {
                    trimmed = null;
                }
            } else {
                trimmed = null;
            }
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            return null;
        }
        // Only the first matching label is used, and a match returns at once. With no match, a
        // list holding at least maxCount entries yields null, and a shorter list yields a pair
        // whose second value is null.
        Iterator iterator = suggestions.iterator();
        Object match;
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                if (!trimmed.equals(SharedHelpers.trimText(((SyncRecord2) match).label))) {
                    continue;
                }
                if (match != null) {
                    break;
                }
            } else {
                match = null;
            }
            if (suggestions.size() >= config.maxCount) {
                return null;
            }
            break;
        }
        return CollectionUtils4.newPair(trimmed, match);
    }
}
