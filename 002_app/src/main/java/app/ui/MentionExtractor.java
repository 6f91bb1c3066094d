/*
 * Finds mention handles in text with one precompiled pattern and returns them as an immutable
 * list. A new insertion-ordered set is passed to the mapping step on every call.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

abstract public class MentionExtractor {
    public static final RegexMatcher mentionPattern;

    static {
        String escaped = Pattern.quote("\uF000");
        Preconditions.requireNonNullString(escaped);
        // The lookbehind rejects a prefix preceded by a letter, digit, dot or underscore, so
        // "x@bob" yields nothing while "hi @ann" yields "ann". The prefix is @ or the quoted
        // character, and group 1 captures the handle.
        String full = StringUtils.concat("(?<![A-Za-z0-9._])(?:@|", escaped, ")([A-Za-z0-9._]+)");
        RegexMatcher pattern = ObjectHelpers.newNamedHolder(full);
        mentionPattern = pattern;
    }

    // Returns at most three distinct mentions in order of appearance
    public static final SubListableList extractMentions(String input) {
        Preconditions.requireNonNull(input);
        LinkedHashSet unique = ObjectHelpers.newLinkedHashSet();

        MatchResult2 matches = mentionPattern.matchAll(input);
        Sequence s = SequenceUtils.fromIterable(new ActionInvoker9(14), matches);
        Sequence mapped = SequenceUtils.map(new ActionDispatchLambda2(unique, 7), s);
        // The sequence is cut off at three mapped results before it is turned into a list.
        Sequence taken = SequenceUtils.take(mapped, 3);
        List list = SequenceUtils.toList(taken);
        return ImmutableListFactory.of(list);
    }
}
