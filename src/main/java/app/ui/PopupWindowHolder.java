/*
 * A mutable box holding one Android PopupWindow through a public field.
 */
package app.ui;

import android.widget.PopupWindow;

public final class PopupWindowHolder {
    public PopupWindow popupWindow;
}
