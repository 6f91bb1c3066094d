/*
 * On state 1 of a text input layout, masks the field's text as a password and schedules removal of
 * a text watcher.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordVisibilityListener implements TextInputStateListener {
    public final PasswordFieldOwnerB owner;

    public PasswordVisibilityListener(PasswordFieldOwnerB owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(TextInputLayout layout, int state) {
        EditText editText = layout.editText;
        // Other states, and a layout without an edit text, are ignored.
        if (editText != null && state == 1) {
            // The shared password transformation hides the characters at once; the watcher removal
            // posted next runs later on the view's message queue.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.post(new TextWatcherRemoverB(editText, this));
        }
    }
}
