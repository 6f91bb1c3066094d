/*
 * Key listener whose type picks the behaviour and how target is cast. Type 0 reacts to tab through
 * a KeyboardNavHost, type 1 clears an EditText on delete, and any other type makes a TextView's
 * first clickable link respond to activation keys. The return value tells Android whether the key
 * was consumed.
 */
package app.ui;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class KeyHandler implements View.OnKeyListener {
    public final int type;
    public final Object target;

    public KeyHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                // tab key
                if (i != 61) {
                    return false;
                }
                FocusState state = ((KeyboardNavHost) this.target).navigator.state;
                View view2 = state.anchorView;
                if (view2 != null) {
                    view2.post(new FocusRunnable(state));
                }
                // Tab is consumed even when there is no anchor view to post the focus change to.
                return true;
            case 1:
                if (i == KeyEvent.KEYCODE_DEL) {
                    EditText editText = (EditText) this.target;
                    String current = MapUtils.textOf(editText);
                    if (editText.getContext().getString(2131957972).equals(current)) {
                        editText.getText().clear();
                    }
                }
                // Returns false even after clearing, so delete is never consumed here. The text is
                // cleared only when it equals the given resource string exactly.
                return false;
            default:
                // key up of enter, space, d-pad center or numpad enter activates the first link
                if (keyEvent.getAction() == 1 && (i == 66 || i == 62 || i == 23 || i == 160)) {
                    CharSequence text = ((TextView) this.target).getText();
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        ClickableSpan[] clickableSpans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
                        Preconditions.checkNotNull(clickableSpans);
                        // Only the first span is clicked; text that is not Spanned, or has no
                        // spans, falls through to false.
                        if (clickableSpans.length != 0) {
                            clickableSpans[0].onClick(view);
                            return true;
                        }
                    }
                }
                return false;
        }
    }
}
