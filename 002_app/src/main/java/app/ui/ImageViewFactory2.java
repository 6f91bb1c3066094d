/*
 * A ViewFactory whose createView builds a new ImageView for a required non-null Context; the
 * constructor only forwards its arguments.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewFactory2 extends ViewFactory {
    public ImageViewFactory2(HostContext hostContext, BinderArguments binderArguments) {
        super(hostContext, binderArguments);
    }

    @Override
    public final Object createView(Context context) {
        Preconditions.requireNonNull(context);
        return new ImageView(context);
    }
}
