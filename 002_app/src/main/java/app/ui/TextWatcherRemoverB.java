/*
 * Runnable that detaches the owner's text watcher, reached through the visibility listener, from
 * the edit text; the watcher is read when the runnable runs, not at construction.
 */
package app.ui;

import android.widget.EditText;

public final class TextWatcherRemoverB implements Runnable {
    public final PasswordVisibilityListener watcherHolder;
    public final EditText editText;

    public TextWatcherRemoverB(EditText editText, PasswordVisibilityListener holder) {
        this.watcherHolder = holder;
        this.editText = editText;
    }

    @Override
    public final void run() {
        EditText editText = this.editText;
        PasswordVisibilityListener holder = this.watcherHolder;
        editText.removeTextChangedListener(holder.owner.textWatcher);
    }
}
