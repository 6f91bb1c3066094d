/*
 * Lets taps on clickable spans in this view's text fire those spans. onTouchEvent maps a down or
 * up event to a character offset through the text Layout. It handles the event itself when a
 * ClickableSpan covers that offset, and otherwise defers to the superclass. Every return path
 * closes the trace it opened, each with its own end token.
 */
package app.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;

import com.dalnera.common.ui.base.IgTextView;

public final class ClickableSpanTextView extends IgTextView {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int traceToken = TraceTokens.beginTrace(1125491947);
        Preconditions.checkIndex(motionEvent, 0);
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves, cancels and all other actions go
        // straight to the superclass.
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 0) {
            CharSequence text = getText();
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                if (spanned != null) {
                    Layout layout = getLayout();
                    // Before the text is laid out there is no Layout to map the touch through.
                    if (layout == null) {
                        boolean onTouchEvent = super.onTouchEvent(motionEvent);
                        TraceTokens.endTrace(-416335325, traceToken);
                        return onTouchEvent;
                    }
                    int x = (int) motionEvent.getX();
                    // Converts the view-relative touch into layout coordinates by subtracting the
                    // padding and adding the scroll; with 16 px left padding and no scroll, a
                    // touch at x=100 lands at 84.
                    int totalPaddingLeft = (x - getTotalPaddingLeft()) + getScrollX();
                    int y = (int) motionEvent.getY();
                    int lineForVertical = layout.getLineForVertical((y - getTotalPaddingTop()) + getScrollY());
                    float f = totalPaddingLeft;
                    // getOffsetForHorizontal clamps to the nearest character, so without this
                    // bound check a tap in the blank space past a short line's end would trigger
                    // the span at that line's edge.
                    if (f < layout.getLineLeft(lineForVertical) || f > layout.getLineRight(lineForVertical)) {
                        boolean onTouchEvent2 = super.onTouchEvent(motionEvent);
                        TraceTokens.endTrace(1370338031, traceToken);
                        return onTouchEvent2;
                    }
                    int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, f);
                    ClickableSpan[] clickableSpanArr = spanned.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                    Preconditions.requireNonNullArray(clickableSpanArr);
                    // When several spans cover the offset, only the first in the returned array is
                    // clicked.
                    if (!(clickableSpanArr.length == 0)) {
                        // Only a released touch triggers the span; a press is consumed.
                        if (motionEvent.getAction() == 1) {
                            clickableSpanArr[0].onClick(this);
                        }
                        // Consuming the down event as well keeps the following up event routed to
                        // this view, where the click fires.
                        TraceTokens.endTrace(742345936, traceToken);
                        return true;
                    }
                    boolean onTouchEvent3 = super.onTouchEvent(motionEvent);
                    TraceTokens.endTrace(-2140165920, traceToken);
                    return onTouchEvent3;
                }
            }
            boolean onTouchEvent4 = super.onTouchEvent(motionEvent);
            TraceTokens.endTrace(1195926735, traceToken);
            return onTouchEvent4;
        }
        boolean onTouchEvent5 = super.onTouchEvent(motionEvent);
        TraceTokens.endTrace(-1647351497, traceToken);
        return onTouchEvent5;
    }

    public ClickableSpanTextView(Context context) {
        super(context);
    }
}
