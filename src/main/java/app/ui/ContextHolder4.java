/*
 * Mutable holder for one Android Context; the field is null until a caller sets it.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder4 {
    public Context context;
}
