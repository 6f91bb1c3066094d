/*
 * Listener contract for a show event with a Context, and for dismissal.
 */
package app.ui;

import android.content.Context;

public interface DismissListener3 {
    void onShow(Context context);

    void onDismiss();
}
