/*
 * Changes a TextView's text color while it is pressed and restores it when the touch ends or is
 * cancelled, never consuming the event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class TextColorTouchListener implements View.OnTouchListener {
    public int defaultColor;
    public int pressedColor;
    public Function0 viewProvider;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final boolean onTouchEvent = CollectionUtils4.isTouchInside(view, motionEvent);
        final TextView textView = (TextView) viewProvider.invoke();
        // -1 marks the original color as not yet captured, so the view's current color is stored
        // on the first touch of any kind.
        if (pressedColor == -1) {
            pressedColor = textView.getCurrentTextColor();
        }
        final int action = motionEvent.getAction();
        int defaultColor;
        // ACTION_DOWN (0) applies defaultColor, ACTION_UP (1) and ACTION_CANCEL (3) restore the
        // captured color, and any other action leaves the color alone.
        if (action != 0) {
            if (action != 1) {
                if (action != 3) {
                    return false;
                }
            }

            defaultColor = pressedColor;
        }
        else {
            defaultColor = this.defaultColor;
        }
        textView.setTextColor(defaultColor);
        // Returning false lets the view's own touch handling still run.
        return false;
    }
}
