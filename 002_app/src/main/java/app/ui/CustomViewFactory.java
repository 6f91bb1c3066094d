/*
 * View factory whose createView returns a new LoaderView for the non-null context, with all other
 * behaviour left to ViewFactory.
 */
package app.ui;

import android.content.Context;

public final class CustomViewFactory extends ViewFactory {
    public CustomViewFactory(BinderContext binderContext, BinderArguments binderArguments) {
        super(binderContext, binderArguments);
    }

    @Override
    public final Object createView(Context context) {
        Checks.requireNonNull(context);
        return new LoaderView(context);
    }
}
