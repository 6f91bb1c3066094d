/*
 * Holds a list row's view plus an AccessibleTextView field that the constructor leaves unset, for
 * the caller to assign.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.accessibility.AccessibleTextView;

public final class AccessibleTextViewHolder extends ViewHolderBase {
    public AccessibleTextView accessibleTextView;

    public AccessibleTextViewHolder(View view) {
        super(view);
    }
}
