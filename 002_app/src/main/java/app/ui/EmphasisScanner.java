/*
 * Finds emphasis spans for the Markdown parser. For one regex it walks every match and, when an
 * offset is given, drops markers that sit between digits. Each remaining match is appended to the
 * caller's list as an EmphasisMatch holding the trimmed captured text and a strong flag.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class EmphasisScanner {
    public static final RegexPattern openingPattern;
    public static final RegexPattern closingPattern;

    static {
        openingPattern = BundleUtils2.regex("");
        closingPattern = BundleUtils2.regex("");
    }

    /**
     * Results are appended to out in match order, so several calls with different patterns
     * accumulate into one list. A digitOffset of 0 turns the digit check off.
     */
    public static final void collectMatches(String text, List out, Function1 filter, RegexPattern pattern, int digitOffset, boolean strong) {
        Iterator it = ParcelIntReader.iterateMatches(text, pattern);
        while (it.hasNext()) {
            Object next = it.next();
            TemplateCall templateCall = (TemplateCall) next;
            IntRange range = templateCall.getRange();
            if (digitOffset != 0) {
                // For a match spanning 4..9 with digitOffset 2, this checks the characters at 6
                // and 10 and skips the match when both are digits.
                int start = range.first + digitOffset;
                int after = range.last + 1;
                int length = text.length();
                // Markers between digits are not emphasis
                if (start < length && after < length && Character.isDigit(text.codePointAt(start)) && Character.isDigit(text.codePointAt(after))) {
                    continue;
                }
            }
            String group = BundleUtils2.getStringAt(templateCall.getGroupValues(), 1);
            String content = ComposeFactory.trimmed(group);
            // Whitespace-only captures are dropped. The filter sees the untrimmed group, while the
            // stored content is trimmed.
            if (content.length() != 0 && ChangeTracker.testPredicate(group, filter)) {
                DeltaSource matchRange = templateCall.getRange();
                EmphasisMatch match = new EmphasisMatch();
                match.range = matchRange;
                match.content = content;
                match.strong = strong;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                out.add(match);
            }
        }
    }
}
