/*
 * Passes the string given at construction to a Kotlin callback on every click, ignoring the
 * clicked view.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener extends ViewClickListenerBase {
    public final Function1 callback;
    public final String argument;

    public FunctionClickListener(String str, int i, Function1 function1) {
        super(Integer.valueOf(i));
        this.callback = function1;
        this.argument = str;
    }

    @Override
    public final void onClick(View target) {
        this.callback.invoke(this.argument);
    }
}
