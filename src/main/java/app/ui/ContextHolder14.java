/*
 * Holds one Android Context in a final field that is set at construction.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder14 {
    public final Context context;

    public ContextHolder14(Context context) {
        this.context = context;
    }
}
