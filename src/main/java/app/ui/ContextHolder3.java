/*
 * Holds one context in a final field, stored as given.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder3 {
    public final Context context;

    public ContextHolder3(Context context) {
        this.context = context;
    }
}
