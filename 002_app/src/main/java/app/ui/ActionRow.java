/*
 * Row binder that holds a model and a click callback; its bindView does nothing.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionRow extends BaseRowBinder {
    public EmptyHolder13 model;
    public Function0 onClick;

    @Override
    public final void bindView(View view) {
    }
}
