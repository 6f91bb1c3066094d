package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class GarvoriaViewFactory extends ViewFactory {
    // Creates a root view that fills the width and wraps its content height
    @Override
    public final Object createView(Context context) {
        // context must be non-null, and a new view is created on every call.
        Preconditions.requireNonNullValue(context);
        View rootLayout = PaintFactory.createRootView(context);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
                -1, // MATCH_PARENT
                -2    // WRAP_CONTENT
        ));
        return rootLayout;
    }

    public GarvoriaViewFactory(BinderContext context, BinderArguments binderArguments) {
        super(context, binderArguments);
    }
}
