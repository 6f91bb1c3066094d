/*
 * Turns a text and a search query into annotated text whose matching parts carry an emphasis
 * style. The query is trimmed and split into whitespace-separated keywords, and every occurrence
 * of each keyword is collected as a range. The ranges are then sorted and merged, and one style
 * span is added per merged range. With no keywords or no matches, the text comes back with an
 * empty annotation list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchHighlighter {

    public static final AnnotatedText highlightMatches(String text, String query) {
        String trimmed = StringUtils3.trim(query).toString();
        // split the query on whitespace
        List keywords = new RegexPattern("\\s+").split(trimmed, 0);

        // Empty tokens are dropped, so a blank query leaves no keywords and the text is returned
        // unstyled.
        ArrayList filteredKeywords = new ArrayList();
        for (Object k : keywords) {
            if (((String)k).length() > 0) {
                filteredKeywords.add(k);
            }
        }

        if (filteredKeywords.isEmpty()) {
            return new AnnotatedText(text, EmptyList.INSTANCE);
        }

        ArrayList ranges = new ArrayList();
        for (Object kw : filteredKeywords) {
            String keyword = (String) kw;
            // Each keyword is searched again from the end of its previous match, so one keyword's
            // matches never overlap: "aa" in "aaaa" is found at 0 and 2 only. Matches of different
            // keywords can still overlap and are merged below.
            int startIndex = 0;
            while (startIndex < text.length()) {
                int index = StringUtils3.indexOf(text, keyword, startIndex, true);
                if (index == -1) {
                    break;
                }
                int endIndex = index + keyword.length();
                ranges.add(MathUtils.rangeUntil(index, endIndex));
                startIndex = endIndex;
            }
        }

        if (ranges.isEmpty()) {
            return new AnnotatedText(text, EmptyList.INSTANCE);
        }

        // merge overlapping and adjacent ranges
        DeltaSource[] firstRange = new DeltaSource[1];
        List sortedRanges = ListUtils5.sortedWith(ranges, new SortKeyComparator2(7));
        firstRange[0] = (DeltaSource) ListUtils5.first(sortedRanges);
        ArrayList mergedRanges = ListFactory.arrayListOf(firstRange);

        for (Object r : ListUtils5.drop(sortedRanges, 1)) {
            IntRange nextRange = (IntRange)r;
            IntRange currentRange = (IntRange)ListUtils5.last(mergedRanges);

            // The merge relies on ranges being ordered by start, and it joins both overlapping and
            // touching ranges. With inclusive ends, 2..4 followed by 5..7 becomes 2..7, while 2..4
            // and 6..7 stay apart.
            if (nextRange.start <= currentRange.end + 1) {
                mergedRanges.set(mergedRanges.size() - 1, new DeltaSource(currentRange.start, Math.max(currentRange.end, nextRange.end)));
            } else {
                mergedRanges.add(nextRange);
            }
        }

        TextBuilder builder = new TextBuilder(16);
        builder.append(text);

        SpanStyle highlightStyle = new SpanStyle(
                null,
                null,
                null,
                null,
                TextStyle4.EMPHASIS,
                null,
                null,
                null,
                null,
                null,
                ColorConstants.DEFAULT,
                ColorDefaults.DEFAULT,
                ColorDefaults.DEFAULT,
                ColorConstants.DEFAULT
        );

        // Each merged range gets the style exactly once, so overlapping keywords never stack two
        // spans on the same characters.
        for (Object m : mergedRanges) {
            IntRange mr = (IntRange) m;
            // range ends are inclusive
            builder.addStyle(highlightStyle, mr.start, mr.end + 1);
        }

        return builder.toAnnotatedString();
    }
}
