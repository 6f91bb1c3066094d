/*
 * Function object whose kind picks one of four context helpers: discard the argument, unwrap one
 * ContextWrapper layer, keep the argument only if it is an Activity, or pass it through unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextUnwrapper implements ActionTask, Function1 {
    public final int kind;

    public ContextUnwrapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            // Returns the base context of a wrapper, or null when the context is not a
            // ContextWrapper; a null argument is rejected first.
            case 1: {
                Context context = (Context) obj;
                Preconditions.requireNonNull(context);
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 2:
                Preconditions.requireNonNull(obj);
                if (!(obj instanceof Activity)) {
                    return null;
                }
                return obj;
            default:
                return obj;
        }
    }
}
