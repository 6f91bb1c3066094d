/*
 * Reacts to a text input layout changing state: on state 2 it schedules removal of a text watcher
 * and detaches the owner's focus listener.
 */
package app.ui;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordFocusListener implements TextInputStateListener 
{
    public final PasswordFieldOwner owner;

    public PasswordFocusListener(PasswordFieldOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(TextInputLayout layout, int state) {
        EditText editText = layout.editText;
        if (editText != null && state == 2) {
            // Posting defers the removal to a later pass of the view's message queue rather than
            // running it inside this callback.
            editText.post(new TextWatcherRemover(editText, this));
            // Only the owner's own listener is cleared, so a focus listener set by other code
            // stays in place.
            if (editText.getOnFocusChangeListener() == this.owner.focusListener) {
                editText.setOnFocusChangeListener(null);
            }
        }
    }
}
