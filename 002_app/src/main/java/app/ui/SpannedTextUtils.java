/*
 * Text helpers for annotated text. trimNewlines removes leading and trailing newline characters.
 * mergeSpans collects the annotations of one key as marks, sorts them, and combines marks that
 * overlap or touch, optionally only when their labels match.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class SpannedTextUtils {
    /**
     * Only '\n' is stripped; '\r' and spaces stay. When nothing is trimmed the same instance is
     * returned, and text made only of newlines yields an empty subsequence.
     */
    public static final AnnotatedText trimNewlines(AnnotatedText text) {
        int start = 0;
        int length;
        while (true) {
            length = text.length();
            if (start >= length || text.charAt(start) != '\n') {
                break;
            }
            start++;
        }
        // The backward scan stops at start, so the two scans never cross; for "\n\nab\n" start is
        // 2 and end is 4, giving "ab".
        int end = length;
        while (end > start && text.charAt(end - 1) == '\n') {
            end--;
        }
        return (start == 0 && end == length) ? text : text.subSequence(start, end);
    }

    public static final List mergeSpans(AnnotatedText text, String key, boolean sameLabelOnly) {
        // Annotations are taken over the whole text, from 0 to length.
        List spans = text.getAnnotations(key, 0, text.length());
        ArrayList marks = ListFactory.newSizedList(spans);
        Iterator it = spans.iterator();
        while (it.hasNext()) {
            AnnotationMark.addMark(key, marks, it);
        }
        // With zero or one mark nothing can merge, so the unsorted list is returned as is.
        if (marks.size() > 1) {
            AnnotationMark[] firstMark = new AnnotationMark[1];
            List sortedByKind = SortComparator2.sortedByKind(marks, 54);
            firstMark[0] = (AnnotationMark) ListUtils5.first(sortedByKind);
            List merged = ExceptionFactory2.mutableListOf(firstMark);
            int size = sortedByKind.size();
            for (int i = 1; i < size; i++) {
                AnnotationMark last = (AnnotationMark) ListUtils5.last(merged);
                AnnotationMark next = (AnnotationMark) sortedByKind.get(i);
                // Overlapping marks (with the same label when requested) are folded into the last one.
                if (next.start > last.end || (sameLabelOnly && !next.label.equals(last.label))) {
                    merged.add(next);
                } else {
                    int lastIndex = ComposerHelpers.lastIndex(merged);
                    int lastEnd = last.end;
                    // The combined mark keeps the start, type and label of the earlier mark and
                    // takes the larger end, so a mark fully inside the last one does not shrink
                    // it.
                    int max = Math.max(lastEnd, next.end);
                    int lastStart = last.start;
                    String type = last.type;
                    String label = last.label;
                    Preconditions.requireNotNull(label);
                    AnnotationMark combined = new AnnotationMark();
                    combined.start = lastStart;
                    combined.end = max;
                    combined.type = type;
                    combined.label = label;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The merged mark replaces the last entry in place, so the next mark is
                    // compared against the grown span.
                    merged.set(lastIndex, combined);
                }
            }
            return merged;
        }
        return marks;
    }
}
