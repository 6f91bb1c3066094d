/*
 * Submits the search text of a tabbed search fragment when the keyboard search action fires; kind
 * 2 reaches the fragment through a SelectionController3, any other kind through a
 * SearchBarStateController.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        CompositeSerpTabbedFragment fragment;
        // 3 is the IME "search" action.
        if (this.kind != 2) {
            if (n != 3) {
                return false;
            }
            fragment = ((SearchBarStateController) this.target).fragment;
        } else {
            if (n != 3) {
                return false;
            }
            fragment = ((SelectionController3) this.target).fragment;
        }
        // Returning true consumes the action; other actions return false and are left to the
        // default handling.
        fragment.submitQuery(textView.getText().toString(), "ig_search_multi_turn_search_keyboard");
        return true;
    }
}
