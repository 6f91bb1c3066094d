/*
 * Runnable that detaches the owner's text watcher, reached through the focus listener, from the
 * edit text; the watcher is read when the runnable runs, not at construction.
 */
package app.ui;

import android.widget.EditText;

public final class TextWatcherRemover implements Runnable {
    public final PasswordFocusListener watcherHolder;
    public final EditText editText;

    public TextWatcherRemover(EditText editText, PasswordFocusListener holder) {
        this.watcherHolder = holder;
        this.editText = editText;
    }

    @Override
    public final void run() {
        EditText editText = this.editText;
        PasswordFocusListener holder = this.watcherHolder;
        editText.removeTextChangedListener(holder.owner.textWatcher);
    }
}
