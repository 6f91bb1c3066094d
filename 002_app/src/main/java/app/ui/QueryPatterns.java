/*
 * Finds where a label pattern for a SearchKind appears in query text. Static setup collects each
 * kind's type name and a reordered kind list. buildPattern turns a kind's label from a
 * LabelProvider4 into a quoted literal, or falls back to the kind's default text, and
 * compilePattern wraps it for whole-word, case-ignoring matching. findBestMatch looks for every
 * kind anywhere in the text, while findLeadingMatch only accepts a query that directly follows a
 * single type name. When matchDiacritics is set, compiled matchers are shared through a static
 * cache.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QueryPatterns {
    public static final QueryPatterns INSTANCE = new QueryPatterns(0);
    /**
     * Type names in SearchKind.ENTRIES order; the LinkedHashSet keeps the first occurrence of a
     * name and drops repeats.
     */
    public static final java.util.Set typeNames;
    // Every kind, with place, book and podcast moved to the end
    public static final List otherTypes;
    /**
     * Maps a raw pattern string to its compiled matcher, or to null when compiling failed. In this
     * class it is created lazily and read only inside compilePattern, under a lock on the passed
     * instance.
     */
    public static HashMap patternCache;

    static {
        List entries = SearchKind.ENTRIES;
        LinkedHashSet names = new LinkedHashSet<>();
        for (SearchKind type : (List<SearchKind>) entries) {
            names.add(type.typeName);
        }
        typeNames = names;
        List lastTypes = Arrays.asList(new SearchKind[]{SearchKind.PLACE, SearchKind.BOOK, SearchKind.PODCAST});
        AbstractCollection remaining = new ArrayList<>();
        for (Object type : entries) {
            if (!lastTypes.contains(type)) {
                remaining.add(type);
            }
        }
        // The three kinds are appended in PLACE, BOOK, PODCAST order, after the others, which keep
        // their ENTRIES order.
        otherTypes = ListUtils4.plus(remaining, lastTypes);
    }

    public QueryPatterns() {
    }

    public QueryPatterns(int i) {
    }

    /**
     * Returns the first SortItem, in SortKeyComparator2 order, whose type passes typeFilter, or
     * null if none does. Each kind gives at most one candidate: its first match in text that
     * overlaps no range in exclusionRanges. Kinds whose pattern fails to compile are skipped, and
     * the returned item's number is always null.
     */
    public final SortItem findBestMatch(LabelProvider4 labelProvider, String text, List exclusionRanges, Function1 typeFilter, boolean matchDiacritics) {
        Preconditions.requireNonNull(text);
        boolean hasForcedRec = StringUtils2.contains(text, "recs", true);
        List types = SearchKind.ENTRIES;
        AbstractCollection found = new ArrayList<>();
        for (SearchKind type : (List<SearchKind>) types) {
            QueryPatterns fr = INSTANCE;
            String labelPattern = buildPattern(labelProvider, type);
            // Kinds still on their default pattern are only tried when the query mentions recs
            if (!hasForcedRec && Preconditions.areEqual(labelPattern, type.defaultText)) {
                continue;
            }
            RegexMatcher matcher = compilePattern(fr, labelPattern, matchDiacritics);
            if (matcher != null) {
                Iterator iterator = matcher.findAll(text).iterator();
                Object candidate;
                // Walks the matches in order and leaves the loop with candidate set to the first
                // usable match, or to null once the iterator is exhausted.
                nextMatch:
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    RegexMatch match = (RegexMatch) candidate;
                    // With no exclusion ranges, the first match is accepted at once.
                    if (exclusionRanges instanceof Collection && exclusionRanges.isEmpty()) {
                        break;
                    }
                    // Skip matches overlapping an excluded range
                    for (IntRange4 range : (List<IntRange4>) exclusionRanges) {
                        // Both ends are compared inclusively: a match spanning 5..9 overlaps an
                        // excluded range 9..12, but a match at 10..12 does not overlap an excluded
                        // range 5..9.
                        if (match.range().start <= range.end && range.start <= match.range().end) {
                            continue nextMatch;
                        }
                    }
                    break;
                }
                RegexMatch match = (RegexMatch) candidate;
                if (match != null) {
                    Preconditions.checkIndex(type, 1);
                    SortItem item = new SortItem();
                    item.match = match;
                    item.type = type;
                    item.number = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    found.add(item);
                }
            }
        }
        // Sorting happens before filtering, so typeFilter only decides which of the already sorted
        // candidates is returned first.
        Iterator sorted = ListUtils4.sortedWith(found, new SortKeyComparator2(3)).iterator();
        while (true) {
            Object item;
            if (sorted.hasNext()) {
                item = sorted.next();
                if (!(Boolean) typeFilter.invoke(((SortItem) item).type)) {
                    continue;
                }
            } else {
                item = null;
            }
            return (SortItem) item;
        }
    }

    /**
     * Matches the form "<type name> <query>". Exactly one kind's type name must occur in text, and
     * only once, followed by a space, and that kind's pattern must match starting right after the
     * space. The item's number is the index where the type name starts; every other case returns
     * null.
     */
    public final SortItem findLeadingMatch(LabelProvider4 labels, String text, boolean matchDiacritics) {
        Preconditions.checkIndex(text, 0);
        Iterator iterator = SearchKind.ENTRIES.iterator();
        SortItem result = null;
        Pair2 found = null;
        while (iterator.hasNext()) {
            SearchKind type = (SearchKind) iterator.next();
            String typeName = type.typeName;
            int index = StringUtils2.indexOf(text, typeName, 0, false);
            if (index < 0) {
                continue;
            }
            // A type name that occurs twice, or more than one type name, gives no match
            if (StringUtils2.lastIndexOf(text, typeName, text.length() - 1, false) != index || found != null) {
                // result is still null here, so the method returns null at once.
                return result;
            }
            Integer position = index;
            found = new Pair2(position, type);
        }
        if (found != null) {
            int index2 = ((Number) found.first).intValue();
            SearchKind type2 = (SearchKind) found.second;
            // Example: a four-character type name at index 2 gives prefixLen 6. The character at 6
            // must be a space, the pattern must match starting at queryStart 7, and number is set
            // to 2.
            int prefixLen = type2.typeName.length() + index2;
            int queryStart = prefixLen + 1;
            Character nextChar = StringTruncator.charAt(text, prefixLen);
            // A null or non-space character after the type name gives no match.
            if (nextChar != null && nextChar.charValue() == ' ') {
                RegexMatcher matcher = compilePattern(this, buildPattern(labels, type2), matchDiacritics);
                if (matcher != null) {
                    RegexMatch match = matcher.matchAt(text, queryStart);
                    // The start is checked so that only a match beginning exactly at queryStart
                    // counts.
                    if (match != null && match.range().start == queryStart) {
                        Integer number = index2;
                        result = new SortItem();
                        result.match = match;
                        result.type = type2;
                        result.number = number;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns a regex source for type. A non-blank label is quoted with Pattern.quote so its
     * characters match literally; when the label is null or blank, type.defaultText is returned
     * unquoted.
     */
    public static final String buildPattern(LabelProvider4 labels, SearchKind type) {
        String labelPattern = labels.getLabelPattern(type);
        if (labelPattern != null && !StringUtils2.isBlank(labelPattern)) {
            String pattern = labelPattern;
            // Unwrap a case-insensitive word-boundary pattern so its text is matched literally
            if (pattern.startsWith("(?i)\\b") && pattern.endsWith("\\b")) {
                // Example: "(?i)\bred\x20list\b" loses its prefix and suffix and becomes "red
                // list", which is then quoted as \Qred list\E.
                pattern = SearchStringUtils.replace(StringUtils2.removeSuffix("\\b", StringUtils2.removePrefix("(?i)\\b", pattern)), "\\x20", " ", false);
            }
            Preconditions.checkIndex(pattern, 0);
            String quote = Pattern.quote(pattern);
            Preconditions.checkNotNullExpressionValue(quote);
            return quote;
        }
        return type.defaultText;
    }

    /**
     * Both branches wrap pattern in the same lookarounds and compile it with IGNORE_CASE;
     * matchDiacritics only decides whether the result goes through patternCache. Compile errors,
     * including StackOverflowError, give null instead of being thrown.
     */
    public static final RegexMatcher compilePattern(QueryPatterns patterns, String pattern, boolean matchDiacritics) {
        // The lookarounds make the pattern match only as a whole word
        if (!matchDiacritics) {
            try {
                String wrapped = StringUtils.surround("(?<![\\p{L}\\p{M}\\p{Nl}\\p{Nd}\\p{Pc}\\u200C\\u200D])", pattern,
                        "(?![\\p{L}\\p{M}\\p{Nl}\\p{Nd}\\p{Pc}\\u200C\\u200D])");
                return new RegexMatcher(wrapped, RegexFlag.IGNORE_CASE);
            } catch (RuntimeException | StackOverflowError e) {
                return null;
            }
        }
        RegexMatcher matcher;
        // The lock is the patterns argument; in this class it is INSTANCE or the receiver of
        // findLeadingMatch.
        synchronized (patterns) {
            HashMap cache = patternCache;
            if (cache == null) {
                cache = new HashMap<>();
                patternCache = cache;
            }
            // containsKey is used instead of a null check on get, so a cached null is reused
            // rather than compiling the failing pattern again.
            if (cache.containsKey(pattern)) {
                matcher = (RegexMatcher) cache.get(pattern);
            } else {
                try {
                    String wrapped = StringUtils.surround("(?<![\\p{L}\\p{M}\\p{Nl}\\p{Nd}\\p{Pc}\\u200C\\u200D])", pattern,
                            "(?![\\p{L}\\p{M}\\p{Nl}\\p{Nd}\\p{Pc}\\u200C\\u200D])");
                    matcher = new RegexMatcher(wrapped, RegexFlag.IGNORE_CASE);
                } catch (RuntimeException | StackOverflowError e) {
                    matcher = null;
                }
                // Patterns that fail to compile are cached as null too
                cache.put(pattern, matcher);
            }
        }
        return matcher;
    }

    /**
     * Returns true if any type name occurs in text, checked in typeNames order; with no type names
     * it returns false.
     */
    public static final boolean containsTypeName(String text) {
        java.util.Set names = typeNames;
        if (!(names instanceof Collection) || !names.isEmpty()) {
            for (CharSequence typeName : (java.util.Set<CharSequence>) names) {
                if (StringUtils2.contains(text, typeName, false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
