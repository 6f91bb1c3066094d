/*
 * Editor-action listener that always returns false, reporting the action as unhandled so the
 * TextView's default handling still runs.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ConsumingEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * A stateless shared instance that can be reused instead of allocating new listeners.
     */
    public static final ConsumingEditorActionListener INSTANCE = new ConsumingEditorActionListener();

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
