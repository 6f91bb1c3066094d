/*
 * A ContextViewBase that only passes its context to the superclass.
 */
package app.ui;

import android.content.Context;

public final class EmptyContextView extends ContextViewBase {
    public EmptyContextView(final Context context) {
        super(context);
    }
}
