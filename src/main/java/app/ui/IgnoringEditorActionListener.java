package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor-action listener whose callback returns false for every action, leaving the event
 * unconsumed for the TextView's own handling.
 */
public final class IgnoringEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * A single shared instance is enough because the listener keeps no state.
     */
    public static final IgnoringEditorActionListener INSTANCE = new IgnoringEditorActionListener();

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
