/*
 * Long-click listener whose kind picks the action: kind 0 forwards the press to the LongPressHost
 * target's handler, and kinds 1 and 2 only consume the event.
 */
package app.ui;

import android.view.View;

public final class ClickListenerWrapper implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                ((LongPressHost) target).pressHandler.handlePress();
                return true;
            case 1:
            case 2:
                return true;
            // Any other kind returns false, so the long click is left unconsumed.
            default:
                return false;
        }
    }
}
