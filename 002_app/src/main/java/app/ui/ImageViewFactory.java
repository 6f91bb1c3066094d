/*
 * Supplies a plain Android ImageView, built from the given context after checking it, and passes
 * the binder arguments straight to ViewFactory.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewFactory extends ViewFactory {
    public ImageViewFactory(BinderContext binderContext, BinderArguments binderArguments) {
        super(binderContext, binderArguments);
    }

    @Override
    public final Object createView(Context context) {
        Preconditions.checkNotNull(context);
        return new ImageView(context);
    }
}
