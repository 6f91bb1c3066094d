/*
 * Computes highlight rectangles for a text selection in a Layout. getSelectionRects goes through
 * every line and keeps the lines between the line holding startOffset and the line holding
 * endOffset that contain more than a line break. For each kept line it calls getLineRect, which
 * takes the horizontal span from the selection offsets on the first and last lines and from the
 * full line edges on the lines between. For RTL text the start and end offsets swap sides.
 */
package app.ui;

import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;

public abstract class LayoutRects {
    public static final RectF getLineRect(Layout layout, float xOffset, float yOffset, float width, float bottomPadding, float inset, float yMeasured, int line, int startLine, int endLine, int x, int y, boolean isEndCaret, boolean rtl) {
        float primaryLeft;
        float right;
        float bottom;
        if (rtl) {
            // In RTL text the left edge comes from the end offset on the end line, and the right
            // edge from the start offset on the start line.
            if (endLine == line) {
                int length = layout.getText().length();
                // The end offset is clamped to the text length before getPrimaryHorizontal; the
                // start offset is passed as it is.
                primaryLeft = layout.getPrimaryHorizontal(y <= length ? y : length);
            } else {
                primaryLeft = layout.getLineLeft(line);
            }
            if (startLine != line) {
                right = layout.getLineRight(line);
            } else {
                right = layout.getPrimaryHorizontal(x);
            }
        } else {
            primaryLeft = startLine == line ? layout.getPrimaryHorizontal(x) : layout.getLineLeft(line);
            if (endLine != line) {
                right = layout.getLineRight(line);
            } else {
                int length = layout.getText().length();
                right = layout.getPrimaryHorizontal(y <= length ? y : length);
            }
        }
        float top = (float) layout.getLineTop(line);
        float baseline = (float) layout.getLineBaseline(line);
        float lineBottom = (float) layout.getLineBottom(line);
        // On a line that is not the last, the bottom is the top plus the line height divided by
        // yMeasured, so top 100, bottom 140 and yMeasured 2 give 120; the last line uses its real
        // bottom.
        float lineSpaceCenter = line < layout.getLineCount() - 1 ? top + ((lineBottom - top) / yMeasured) : lineBottom;
        float left = primaryLeft - xOffset;
        // An end caret stops at the baseline and ignores bottomPadding.
        if (!isEndCaret) {
            bottom = lineSpaceCenter + bottomPadding;
        } else {
            bottom = baseline;
        }
        // The left edge moves left by xOffset, the top moves up by yOffset, and the right edge
        // extends by width.
        RectF rect = PaintFactory.newRectF(left, top - yOffset, right + width, bottom);
        // Offsetting moves the whole rectangle up and to the left by inset without resizing it;
        // selection rectangles pass 0.
        rect.offset(-inset, -inset);
        return rect;
    }

    public static final ArrayList getSelectionRects(Layout layout, float xOffset, float yOffset, float width, float bottomPadding, float yMeasured, int startOffset, int endOffset) {
        ArrayList arrayList = CollectionUtils4.newArrayList();
        int lineCount = layout.getLineCount();
        for (int line = 0; line < lineCount; line++) {
            // Both boundary lines come from the offsets alone, so they are the same on every pass.
            int startLine = layout.getLineForOffset(startOffset);
            int endLine = layout.getLineForOffset(endOffset);
            if (startLine <= line && line <= endLine) {
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);
                CharSequence text = layout.getText();
                Preconditions.checkNotNull(text);
                // Skip lines that contain nothing but a line break
                if (SearchStringUtils.replace(ViewUtils3.subSequence(text, lineStart, lineEnd), "\n", "", false).length() != 0) {
                    // Text direction is judged on the layout's whole text, not per line.
                    RectF lineRect = LayoutRects.getLineRect(layout, xOffset, yOffset, width, bottomPadding, 0.0f, yMeasured, line, startLine, endLine, startOffset, endOffset, false, RtlUtils.isRtl(layout.getText().toString()));
                    // Only rectangles wider than xOffset + width are kept, so with xOffset 4 and
                    // width 6 a rectangle must be wider than 10.
                    if (lineRect.width() > xOffset + width) {
                        arrayList.add(lineRect);
                    }
                }
            }
        }
        return arrayList;
    }
}
