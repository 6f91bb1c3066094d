/*
 * Holds the context exactly as given, without converting it.
 */
package app.ui;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
