/*
 * Finds the range of a paragraph layout's text that falls within a rectangle, splitting the text
 * into words when i is 1 and into grapheme clusters otherwise. The caller's two-rectangle
 * predicate decides which segments count. testRectsOverlap evaluates that same predicate directly
 * as a boolean.
 */
package app.ui;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;

import redex.$StoreFenceHelper;

public abstract class RectTextRangeFinder {
    public static final boolean testRectsOverlap(RectF rectF, RectF rectF2, SuspendFunction2 suspendFunction2) {
        return CollectionUtils4.toBoolean(suspendFunction2.invoke(rectF, rectF2));
    }

    public static final int[] findTextRangeInRect(RectF rectF, ParagraphLayout paragraphLayout, SuspendFunction2 suspendFunction2, int i) {
        SegmentFinder segmentFinder;
        Layout layout = paragraphLayout.layout;
        CharSequence text = layout.getText();
        // The word path wraps the paragraph's word iterator together with the text before turning
        // it into a segment finder.
        if (i == 1) {
            WordBoundaryIterator wordIterator = paragraphLayout.getWordIterator();
            WhitespaceAwareNavigator whitespaceAwareNavigator = new WhitespaceAwareNavigator();
            whitespaceAwareNavigator.text = text;
            whitespaceAwareNavigator.iterator = wordIterator;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            segmentFinder = SegmentFinderFactory.create(whitespaceAwareNavigator);
        } else {
            TextPaint textPaint = paragraphLayout.textPaint;
            segmentFinder = new GraphemeClusterSegmentFinder(text, textPaint);
        }
        // Layout.getRangeForRect returns start and end offsets, or null when no segment qualifies.
        return layout.getRangeForRect(rectF, segmentFinder, new TextSegmentInclusionStrategy(suspendFunction2));
    }
}
