/*
 * Lays caption segments out into lines and tests how a line ends. createPlannedLines walks the
 * segments planned by the AutoCaptionLineBreaker sequence block and asks the TextMeasurer to break
 * each into lines, buffering them until maxLines are held. endsMidSentence returns true for a
 * forced break, and otherwise reports whether the last significant code point is a sentence
 * terminator.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.karaoke.model.layout.AutoCaptionLineBreaker$createPlannedLines$1;

import java.util.Iterator;
import java.util.List;

public abstract class LineLayoutUtil {
    public static final LineLayout createPlannedLines(TextMeasurer measurement,
                                                      List segments, int maxLines) {
        List lines;
        // An empty segment list yields EmptyList without building the sequence.
        if (!segments.isEmpty()) {
            ItemBuffer buffer = ComposeUtils.newItemBuffer();
            Iterator plannedSegments = SequenceIterators.fromBlock(
                    new AutoCaptionLineBreaker$createPlannedLines$1(segments, null));
            // Collects measured lines until maxLines is reached
            segmentLoop:
            while (plannedSegments.hasNext()) {
                Iterator lineIterator = measurement.breakIntoLines((CaptionSegment) plannedSegments.next()).iterator();
                // The do-while adds a line before checking the limit, so a maxLines of 0 or less
                // still collects one line. For example, with maxLines 2 and segments giving 1 and
                // 3 lines, the first segment adds one line and continues, and the second adds one
                // more and breaks.
                do {
                    if (!lineIterator.hasNext()) {
                        continue segmentLoop;
                    }
                    IteratorHelpers.addNext(buffer, lineIterator);
                } while (buffer.size() < maxLines);
                break;
            }
            lines = ListFactory2.toList(buffer);
        } else {
            lines = EmptyList.INSTANCE;
        }
        LineLayout result = new LineLayout();
        result.lines = lines;
        return result;
    }

    public static final boolean endsMidSentence(LineInfo line) {
        // A forced break counts as a sentence end without looking at the text.
        if (!line.isForcedBreak) {
            String string = line.text;
            int index = string.length();
            // Walks backwards by code point so surrogate pairs are read whole. Character type 22
            // is END_PUNCTUATION and 30 is FINAL_QUOTE_PUNCTUATION; for example, in "Done.)" the
            // ')' is passed over and '.' is checked.
            while (index > 0) {
                int codePoint = string.codePointBefore(index);
                if (!Character.isWhitespace(codePoint)) {
                    int charType = Character.getType(codePoint);
                    // Trailing quotes and closing punctuation are skipped
                    if (codePoint != 34
                            && codePoint != 39
                            && charType != 22
                            && charType != 30) {
                        return MediaHelpers.containsInt(SentenceTerminators.terminators, codePoint);
                    }
                }
                index -= Character.charCount(codePoint);
            }
            // A line that is empty, or made only of whitespace and skipped characters, returns
            // false.
            return false;
        }
        return true;
    }
}
