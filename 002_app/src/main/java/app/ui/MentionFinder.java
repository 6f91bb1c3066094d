package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class MentionFinder {
    /**
     * Returns the index of the first whole-word match of mention in source, or null. source must
     * be non-null.
     */
    public static final Integer findMentionIndex(String source, String mention, List squareBracketIndices) {
        Preconditions.requireNonNull(source);
        Preconditions.checkNotNull(squareBracketIndices);

        // Positions in the source that hold the white square placeholder character
        AbstractCollection squareBracketPositions = ObjectHelpers.newHashSet();
        Iterator it = squareBracketIndices.iterator();
        while (it.hasNext()) {
            Object idx = InteropHelpers.nextIndex(it);
            // Indices with no character at that position are ignored.
            Character ch = CharAccess.charAtOrNull(source, ((Number) idx).intValue());
            if (ch != null) {
                char chVal = ch.charValue();
                if (chVal == 9633) {
                    squareBracketPositions.add(idx);
                }
            }
        }

        int searchPos = 0;
        int lastPos = source.length();
        while (searchPos < lastPos) {
            int foundIndex = StringUtils2.indexOfFrom(source, mention, searchPos, true);
            if (foundIndex < 0) {
                return null;
            }

            int mentionLen = mention.length();
            int end = foundIndex + mentionLen;

            // Boundaries use code points, so a surrogate pair next to the match counts as one
            // character.
            boolean startBoundary = (foundIndex == 0 || !Character.isLetterOrDigit(source.codePointBefore(foundIndex)));
            boolean endBoundary = (end >= lastPos || !Character.isLetterOrDigit(source.codePointAt(end)));

            Integer beforeIdx = Integer.valueOf(foundIndex - 1);
            // A placeholder square right before the match rejects it.
            if (!squareBracketPositions.contains(beforeIdx) && startBoundary && endBoundary) {
                // Walk back over separators; a preceding '@' means this match is skipped
                int j = foundIndex - 1;
                while (true) {
                    if (j >= 0) {
                        char ch = source.charAt(j);
                        if (ch == '@') {
                            break;
                        }
                        if (!CharUtil.isWordChar(ch) && !squareBracketPositions.contains(Integer.valueOf(j))) {
                            j--;
                            continue;
                        }
                    }
                    return Integer.valueOf(foundIndex);
                }
            }

            // The search resumes after the whole match, so overlapping occurrences are never
            // tried.
            searchPos = foundIndex + mentionLen;
        }

        return null;
    }
}
