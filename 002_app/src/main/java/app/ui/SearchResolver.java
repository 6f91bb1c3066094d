/*
 * Maps text-field edits and query strings onto the type-prefix matching in QueryPatterns.
 * resolveRange compares the previous and current field values. An edit that breaks a "<type name>
 * <query>" prefix is either undone or turned into a stored range, and every other edit goes to
 * SearchRangeUtils.resolveFallback. filterRanges moves stored ranges to follow an edit, and the
 * small lookup methods expose findLeadingMatch and findBestMatch results.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

public final class SearchResolver {
    public static final SearchResolver INSTANCE = new SearchResolver(0);

    static {
        EnumEntries entries = SearchKind.ENTRIES;
    }

    public SearchResolver() {}

    /**
     * An edit is only special-cased when previousTextField held a leading match and
     * SearchRangeUtils.findRange finds an edit between the two values. In both special cases the
     * new text must have lost its leading match, and the old annotated text comes back with a
     * collapsed selection. onRangesChanged is called only in the second case, before resolving.
     */
    public static final QueryFieldValue resolveRange(QueryFieldValue textFieldValue, QueryFieldValue previousTextField, LabelProvider4 labels,
            List prevLabelRanges, List prevRecRanges, Function1 filter,
            Function1 onRangesChanged, boolean matchCase, boolean matchDiacritics) {
        Preconditions.requireNonNull(textFieldValue);
        Preconditions.checkNotNull(labels);
        if (previousTextField != null) {
            QueryPatterns fr = QueryPatterns.INSTANCE;
            AnnotatedText oldText = previousTextField.annotated;
            SortItem previousSortItem = fr.findLeadingMatch(labels, oldText.text, matchDiacritics);
            MatchRange range = SearchRangeUtils.findRange(previousTextField, textFieldValue);
            if (previousSortItem != null && range != null) {
                int rangeStart = range.start;
                int rangeEnd = rangeStart + range.length;
                Number number = previousSortItem.number;
                // number is the start index of the type name, which findLeadingMatch always sets
                // on the items it returns.
                if (number == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                int numEnd = number.intValue();
                int shift = range.shift;
                // An edit between the type name and the query moves the cursor back to the query start
                if (shift == 0 && rangeStart >= numEnd && rangeEnd <= previousSortItem.match.range().start) {
                    String text = textFieldValue.annotated.text;
                    if (fr.findLeadingMatch(labels, text, matchDiacritics) == null) {
                        int matchStart = previousSortItem.match.range().start;
                        // The old text is returned as it was, so the edit is discarded.
                        return new QueryFieldValue(oldText, null, TextRangeFactory.range(matchStart, matchStart));
                    }
                }
                IntRange4 previousRange = previousSortItem.match.range();
                // This case needs a non-empty edit that starts inside the query and ends exactly
                // one past the match's inclusive end.
                if (shift == 0 && range.length > 0 && rangeStart > previousRange.start && rangeEnd == previousRange.end + 1) {
                    String text2 = textFieldValue.annotated.text;
                    if (fr.findLeadingMatch(labels, text2, matchDiacritics) == null) {
                        RegexMatch previousMatch = previousSortItem.match;
                        int rangeEndExclusive = previousMatch.range().end + 1;
                        QueryFieldValue collapsed = SearchRangeUtils.normalize(new QueryFieldValue(oldText, null, TextRangeFactory.range(rangeEndExclusive, rangeEndExclusive)));
                        Number number2 = previousSortItem.number;
                        if (number2 == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        int numEnd2 = number2.intValue();
                        // Example: old text "xyz dune", with the name at 0 and the match at 4..7,
                        // gives numLength 4 and adjustedEnd 3. The new range 0..3 covers where
                        // "dune" would sit with the "xyz " prefix removed.
                        int numLength = previousMatch.range().start - numEnd2;
                        int adjustedEnd = previousMatch.range().end - numLength;
                        // The new range comes first, ahead of prevRecRanges, and the merged list
                        // is reported before the fallback resolves with it.
                        ArrayList mergedRanges = ListUtils4.plus(Collections.singletonList(new IntRange3(numEnd2, adjustedEnd)), prevRecRanges);
                        onRangesChanged.invoke(mergedRanges);
                        return SearchRangeUtils.resolveFallback(collapsed, labels, mergedRanges, filter, matchCase, matchDiacritics);
                    }
                }
            }
        }
        // Every other edit resolves the new value against prevLabelRanges as passed.
        return SearchRangeUtils.resolveFallback(textFieldValue, labels, prevLabelRanges, filter, matchCase, matchDiacritics);
    }

    /**
     * Returns the kind of the single leading type name, or null when findLeadingMatch finds none.
     */
    @NeverInline
    public static final SearchKind findType(LabelProvider4 labels, String text, boolean matchDiacritics) {
        Preconditions.requireNonNull(text);
        Preconditions.requireNonNullValue(labels);
        SortItem bestMatch = QueryPatterns.INSTANCE.findLeadingMatch(labels, text, matchDiacritics);
        return bestMatch != null ? bestMatch.type : null;
    }

    /**
     * Returns the start index of the leading type name in text, or null without a leading match.
     */
    public static final Integer findNumber(LabelProvider4 labels, String text, boolean matchDiacritics) {
        SortItem bestMatch = QueryPatterns.INSTANCE.findLeadingMatch(labels, text, matchDiacritics);
        return bestMatch != null ? bestMatch.number : null;
    }

    /**
     * Moves stored ranges to follow the edit between the normalised previous and current values.
     * If no edit is found the list is returned as is, and an empty input gives the shared empty
     * list.
     */
    public static final List filterRanges(QueryFieldValue previousTextField, QueryFieldValue textFieldValue, List ranges) {
        if (ranges.isEmpty()) {
            return EmptyList2.EMPTY;
        }
        MatchRange range = SearchRangeUtils.findRange(SearchRangeUtils.normalize(previousTextField), SearchRangeUtils.normalize(textFieldValue));
        if (range == null) {
            return ranges;
        }
        ArrayList filtered = new ArrayList<>();
        for (IntRange4 r : (List<IntRange4>) ranges) {
            int rangeStart = range.start;
            int rangeLength = range.length;
            int rangeEnd = rangeStart + rangeLength;
            int shift = range.shift;
            // Ranges overlapping the edit are dropped
            if (rangeStart < r.end + 1 && rangeEnd > r.start) {
                continue;
            }
            // A range wholly after the edit moves left by the edit length; for example 10..14
            // becomes 7..11 after an edit at 2 with length 3. A range whose new start would be
            // negative is dropped.
            if (rangeEnd <= r.start) {
                int newStart = r.start - rangeLength;
                if (newStart < 0) {
                    continue;
                }
                r = new IntRange3(newStart, r.end - rangeLength);
            }
            // A non-zero shift then moves ranges at or after the edit start right by shift, and
            // drops ranges the edit start falls inside.
            if (shift != 0) {
                if (rangeStart <= r.start) {
                    r = new IntRange3(r.start + shift, r.end + shift);
                } else if (rangeStart < r.end + 1) {
                    continue;
                }
            }
            filtered.add(r);
        }
        return filtered;
    }

    /**
     * Runs findBestMatch with no exclusion ranges and a CaptureLambda holding type as the filter,
     * and returns only the match.
     */
    public static final RegexMatch findMatch(LabelProvider4 labels, SearchKind type, String text, boolean matchDiacritics) {
        Preconditions.checkNotNullArgument(labels);
        SortItem bestMatch = QueryPatterns.INSTANCE.findBestMatch(labels, text, EmptyList2.EMPTY, new CaptureLambda(type, 27), matchDiacritics);
        return bestMatch != null ? bestMatch.match : null;
    }

    public static final boolean hasMatch(LabelProvider4 labels, String text, boolean matchDiacritics) {
        Preconditions.checkIndex(text, 0);
        Preconditions.checkIndex(labels, 1);
        return QueryPatterns.INSTANCE.findLeadingMatch(labels, text, matchDiacritics) != null;
    }

    /**
     * findBestMatch always sets match on the items it returns, so this is true exactly when some
     * item passes the IndexedLambda filter.
     */
    public final boolean matchesQuery(LabelProvider4 labels, String text, boolean matchDiacritics) {
        Preconditions.checkIndex(text, 0);
        Preconditions.checkIndex(labels, 1);
        SortItem bestMatch = QueryPatterns.INSTANCE.findBestMatch(labels, text, EmptyList2.EMPTY, new IndexedLambda(59), matchDiacritics);
        return bestMatch != null && bestMatch.match != null;
    }

    public SearchResolver(int i) {}
}
