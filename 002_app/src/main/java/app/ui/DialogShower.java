/*
 * Contract for showing a dialog with modifier, icon, text and action.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface DialogShower {
    void showDialog(_0VN composer, Modifier3 modifier3, IconKind iconKind, String text, Function0 function0, int flags);
}
