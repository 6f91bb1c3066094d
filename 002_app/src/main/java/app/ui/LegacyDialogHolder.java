/*
 * Holds a reassignable static Dialog and a matcher built from the grapheme-cluster regex \X.
 */
package app.ui;

import android.app.Dialog;

public abstract class LegacyDialogHolder {
    public static Dialog dialog;
    public static final RegexMatcher graphemePattern = ObjectHelpers.newNamedHolder("\\X");
}
