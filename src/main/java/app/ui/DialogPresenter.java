/*
 * Contract that shows a dialog in a Context with two strings.
 */
package app.ui;

import android.content.Context;

public interface DialogPresenter {
    void showDialog(Context context, String str, String str2);
}
