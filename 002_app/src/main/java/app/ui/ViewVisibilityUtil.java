/*
 * Hides the views behind Hideable arguments through ViewVisibilityHelper, passing false as its
 * flag.
 */
package app.ui;

import android.view.View;

import java.util.Arrays;

public abstract class ViewVisibilityUtil {
    @kotlin.Deprecated(message = "Clip modal unused.", replaceWith = @kotlin.ReplaceWith(expression = "", imports = {}))
    public static final void hideViews(Hideable... hideableArr) {
        // Arrays.copyOf with length 1 keeps only the first argument, and with no arguments the
        // copy holds a single null that the loop skips. Each element that is not null is cast to
        // HideableView.
        Hideable[] hideableArr2 = (Hideable[]) Arrays.copyOf(hideableArr, 1);
        Preconditions.requireNonNullArray(hideableArr2);

        for (Hideable hideable : hideableArr2) {
            if (hideable != null) {
                ViewVisibilityHelper.hideViews(new View[]{((HideableView) hideable).view}, false);
            }
        }
    }
}
