/*
 * View holder exposing one Kotlin Function1 callback, null until assigned after construction.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class Function1ViewHolder extends ViewHolderBase {
    public Function1 callback;
    public Function1ViewHolder(View view) {
        super(view);
    }
}
