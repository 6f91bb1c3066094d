/*
 * Handles a new text layout. It stores the layout, records its measured height, and computes a
 * vertical scroll offset that keeps the cursor's line in view. An optional anchor line in
 * anchorLine holds the view until the cursor reaches the last of visibleLines lines from the
 * anchor, and reaching it clears the anchor. Scroll state is written only while dragState holds
 * null. Empty text or a visibleHeight of zero or less resets scroll to 0.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollStateLambda extends FunctionBase implements Function1 {
    public final int visibleHeight;
    public final int cursorOffset;
    public final int leadingLines;
    public final int extraHeight;
    public final MutableState layoutResult;
    public final IntHolder heightState;
    public final IntHolder scrollState;
    public final MutableState anchorLine;
    public final int visibleLines;
    public final MutableState dragState;

    public ScrollStateLambda(IntHolder heightState, IntHolder scrollState, MutableState layoutResult,
            MutableState anchorLine, MutableState dragState, int visibleHeight, int cursorOffset, int leadingLines,
            int extraHeight, int visibleLines) {
        super(1);
        this.visibleHeight = visibleHeight;
        this.cursorOffset = cursorOffset;
        this.leadingLines = leadingLines;
        this.extraHeight = extraHeight;
        this.layoutResult = layoutResult;
        this.heightState = heightState;
        this.scrollState = scrollState;
        this.anchorLine = anchorLine;
        this.visibleLines = visibleLines;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object o) {
        MeasuredText text = (MeasuredText) o;
        Checks.checkParameterIsNotNull(text, 0);
        MutableState resultState = layoutResult;
        OverflowSpec overflow = ExpandableTextDefaults.DEFAULT_OVERFLOW;
        resultState.setValue(text);
        IntHolder heights = heightState;
        int storedHeight = heights.getInt();
        int measuredHeight = GeneralUtils.heightOf(text.size);
        // The height is written only when it changed, which avoids redundant state writes.
        if (storedHeight != measuredHeight) {
            heights.setInt(measuredHeight);
        }
        int length = text.input.text.value.length();
        int firstLine = 0;
        int maxHeight;
        if (length != 0 && (maxHeight = visibleHeight) > 0) {
            int offset = cursorOffset;
            int anchorReached = 1;
            // Clamps the cursor to the last character. For example, offset 50 in a 10-character
            // text maps to 9.
            int clampedOffset = MathUtils.coerceInInt(offset, 0, length - 1);
            LineMetrics lines = text.lineMetrics;
            int cursorLine = lines.lineForOffset(clampedOffset);
            MutableState anchorState = anchorLine;
            Number anchor = ValueUtils.numberValue(anchorState);
            Number lastVisibleLine;
            if (anchor != null) {
                int count = visibleLines;
                // The last anchored line is the anchor plus visibleLines minus one, capped at the
                // final line. For example, anchor 3 and visibleLines 4 give 6. With only 5 lines,
                // this becomes 4.
                int candidate = anchor.intValue() + count - 1;
                int lastLine = lines.lineCount - 1;
                lastVisibleLine = candidate <= lastLine ? candidate : lastLine;
            } else {
                lastVisibleLine = null;
            }
            MutableState drag = dragState;
            // Drops the anchor once the cursor reaches the last anchored line while not dragging.
            if (drag.getValue() == null && lastVisibleLine != null && cursorLine >= lastVisibleLine.intValue()) {
                anchorState.setValue(null);
            } else {
                anchorReached = 0;
            }
            int scrollTarget = Rounding.toInt(lines.lineBottom(Math.max(
                    CollectionUtils.subtractClamp(cursorLine, leadingLines, 0),
                    anchorReached == 0 ? CollectionUtils.intOrDefault(anchor, 0) : firstLine)));
            // The scroll target is capped by a limit computed by subtractClamp from the measured
            // height plus extraHeight against maxHeight, with 0 as the floor.
            int maxScroll = CollectionUtils.subtractClamp(measuredHeight + extraHeight, maxHeight, 0);
            if (scrollTarget > maxScroll) {
                scrollTarget = maxScroll;
            }
            // While a drag is in progress, the computed target is discarded so the drag keeps
            // control of the scroll.
            if (drag.getValue() == null) {
                IntHolder scroll = scrollState;
                if (scroll.getInt() != scrollTarget) {
                    scroll.setInt(scrollTarget);
                }
            }
        } else {
            // This reset is unconditional and, unlike the path above, ignores dragState.
            scrollState.setInt(0);
        }
        return Unit.INSTANCE;
    }
}
