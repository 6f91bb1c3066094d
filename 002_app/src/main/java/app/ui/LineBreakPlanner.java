package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Picks a slot pattern for a list of words and splits the words into lines
 * that fit the pattern's slot widths.
 *
 * The first candidate pattern is chosen from a hash of the first four words, so
 * the same words always start from the same pattern. Candidates are tried in
 * order until one holds all the words; otherwise a uniform MMMM pattern is used.
 */
public final class LineBreakPlanner {

    public static final LineBreakPlanner INSTANCE = new LineBreakPlanner(0);

    /** Pattern catalog, each entry parsed into its S/M/L slots. */
    public static final List PATTERNS;

    static {
        List names = Arrays.asList(
                "LMSM", "MSML", "MLSM", "MLMS", "SMLM", "LSMS",
                "SMLS", "SMSL", "SLSM", "SLMS", "MSLS", "MSLM");
        ArrayList pairs = ListFactory2.newListFor(names);
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            pairs.add(PatternSlot.parse(CollectionUtils4.nextString(iterator)));
        }
        PATTERNS = pairs;
    }

    public LineBreakPlanner() {}

    public LineBreakPlanner(int marker) {}

    /**
     * Picks a pattern + the lines it packs the given words into.
     * Never returns null — falls back to a uniform MMMM split.
     */
    public final LineLayout pickPattern(List words) {
        List selectedPattern;
        List linesWords;

        // With no words, the result is the uniform MMMM pattern with no line counts.
        if (words.isEmpty()) {
            selectedPattern = PatternSlot.parse("MMMM");
            linesWords = EmptyList2.EMPTY;
        } else {
            List head = ListUtils4.take(words, 4);
            ArrayList builder = CollectionUtils4.newArrayList();
            Iterator iter = head.iterator();
            while (iter.hasNext()) {
                ComposeRenderHelpers.addNext(builder, iter);
            }
            // Only the first four words feed the hash, so lists that share them hash alike.
            int hash = Math.abs(SessionProvider5.joinToString(
                    "|",
                    builder,
                    new TextValueConverter(61)).hashCode());
            int splitIndex = RenderUtils.wrapIndex(PATTERNS, hash);
            List rotated = ListUtils4.drop(PATTERNS, splitIndex);
            List head2 = ListUtils4.take(PATTERNS, splitIndex);
            List reordered = ListUtils4.concat(rotated, head2);

            List matchedPattern = null;
            List matchedLines = null;
            Iterator it2 = reordered.iterator();

            // The first candidate that splitIntoLines accepts wins, and later patterns are not
            // tried.
            while (it2.hasNext()) {
                List candidate = CoreUtils.nextList(it2);
                ArrayList fitted = splitIntoLines(candidate, words);
                if (fitted != null) {
                    matchedPattern = candidate;
                    matchedLines = fitted;
                    break;
                }
            }

            if (matchedPattern == null) {
                List fallbackPattern = PatternSlot.parse("MMMM");
                ArrayList fallbackLines = splitIntoLines(fallbackPattern, words);
                // Even MMMM rejected the words because some word is wider than the slot it
                // reached. The fallback is one word per line for at most four lines.
                if (fallbackLines == null) {
                    int wordCount = words.size();
                    if (wordCount > 4) wordCount = 4;
                    fallbackLines = ImageUrlFactory.newArrayList(wordCount);
                    for (int fi = 0; fi < wordCount; fi++) {
                        ComposeUtils.addInt(fallbackLines, 1);
                    }
                }
                selectedPattern = fallbackPattern;
                linesWords = fallbackLines;
            } else {
                selectedPattern = matchedPattern;
                linesWords = matchedLines;
            }
        }

        LineLayout result = new LineLayout();
        result.pattern = selectedPattern;
        result.lineCounts = linesWords;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /** Overload that takes LayoutItems instead of plain label strings. */
    public final LineLayout pickPatternForItems(List items) {
        ArrayList labels = ListFactory2.newListFor(items);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            labels.add(((LayoutItem) it.next()).label);
        }
        return pickPattern(labels);
    }

    /**
     * Packs words into a pattern's slots.
     * Returns null if a slot cannot hold even one of the remaining words.
     */
    public final ArrayList splitIntoLines(List pattern, List words) {
        // Packing is greedy: each slot takes as many leading words as fit, counting one space
        // between words. Example with a slot width of 10 and words "red", "shoes", "fast": the
        // running width is 3, then 3+5+1=9, then 9+4+1=14 > 10, so the slot takes 2. Words left
        // after the last slot are not counted, so the counts may sum to less than words.size().
        ArrayList lines = ObjectHelpers2.newListFor(pattern);
        int cursor = 0;

        for (PatternSlot slot : (List<PatternSlot>) pattern) {
            // All words are placed, and the remaining slots get no entry, so the list can be
            // shorter than the pattern.
            if (cursor >= words.size()) {
                break;
            }

            List remaining = words.subList(cursor, words.size());

            int widthBudget = slot.width;
            int wordsFit = 0;
            int accumulated = 0;

            Iterator wordIter = remaining.iterator();
            while (wordIter.hasNext()) {
                accumulated += StringIterators.nextString(wordIter).length();
                if (wordsFit != 0) {
                    accumulated++;
                }
                if (accumulated > widthBudget) {
                    break;
                }
                wordsFit++;
            }

            if (wordsFit == 0) {
                return null;
            }

            ComposeUtils.addInt(lines, wordsFit);
            cursor += wordsFit;
        }

        return lines;
    }

    /**
     * Computes cumulative positions for the given entries, adding the spacing and,
     * where the previous entry's flag is set, an extra amount.
     */
    public static final ArrayList layoutPositions(
            List words,
            List lineFlags,
            float baseSize,
            float extraSize,
            float initialXOffset) {

        // Each position is a running end. It is the entry's value times baseSize plus the previous
        // position, initialXOffset and, when the previous entry's flag is set, its extra. Example
        // with values 2 and 3, no flags, baseSize 10 and offset 4: 20, then 30+20+4 = 54.
        ArrayList positions = CollectionUtils4.newSizedList(words);
        int idx = 0;
        Iterator wordIter = words.iterator();

        while (wordIter.hasNext()) {
            int current = idx + 1;
            if (idx < 0) {
                ThrowHelper.indexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            float advance = CollectionUtils4.numericValue(wordIter.next()) * baseSize;

            Number prevX = (Number) ListUtils4.lastOrNull(positions);
            if (prevX != null) {
                int prevIdx = --idx;
                // Flags past the end of lineFlags count as false.
                Object flag = (prevIdx >= 0 && prevIdx < lineFlags.size())
                        ? lineFlags.get(prevIdx)
                        : Boolean.valueOf(false);
                boolean isLong = CollectionUtils4.isTrue(flag);

                float extra;
                if (isLong) {
                    extra = BooleanUtils.valueAt(words, prevIdx) * extraSize;
                } else {
                    extra = 0.0f;
                }

                advance += prevX.floatValue() + initialXOffset + extra;
            }

            ComposeRenderHelpers.addFloat(positions, advance);
            idx = current;
        }

        return positions;
    }
}
