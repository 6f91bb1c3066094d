/*
 * Turns activation keys pressed on a view into a synthetic touch at the view's centre, so a key
 * press reaches the same touch handling as a tap.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EnterKeyListener implements View.OnKeyListener {
    public EnterKeyHandler handler;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z;
        boolean z2;
        boolean z3 = false;
        if (ChangeTracker2.isHandled(view, keyEvent)) {
            z = true;
        } else {
            z = false;
        }
        int keyCode = keyEvent.getKeyCode();
        // Enter, D-pad centre, and the gamepad start and select key codes always count as
        // activation. Space counts only outside an EditText.
        if (keyCode == 66 || keyCode == 23 || keyCode == 109) {
            z2 = true;
        } else if (keyCode != 62) {
            if (keyCode == 108) {
                z2 = true;
            } else {
                z2 = false;
            }
        } else if (view instanceof EditText) {
            // Space is typed into text fields rather than treated as a click.
            z2 = false;
        } else {
            z2 = true;
        }
        if (!z2) {
            return z;
        }
        // A key-down becomes a touch down and a key-up becomes a touch up. Any other action, or a
        // down that the handler says to consume, returns the isHandled result without dispatching
        // a touch.
        if (keyEvent.getAction() == 0) {
            z3 = true;
        }
        if (z3) {
            if (this.handler.shouldConsume()) {
                return z;
            }
        } else if (keyEvent.getAction() != 1) {
            return z;
        }
        // The touch lands at half the view's width and at half of PaintFactory.adjustedY of its
        // bottom. It reuses the key event's down time and event time.
        MotionEvent obtain = MotionEvent.obtain(keyEvent.getDownTime(), keyEvent.getEventTime(), z3 ? 0 : 1, (view.getRight() - view.getLeft()) / 2.0f, PaintFactory.adjustedY(view, view.getBottom()) / 2.0f, z ? 1 : 0);
        if (obtain != null) {
            return view.dispatchTouchEvent(obtain);
        }
        return z;
    }
}
