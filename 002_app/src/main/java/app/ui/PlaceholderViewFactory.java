/*
 * Creates a plain View with layout params from ViewUtils3.setSquareLayoutParams(view, -1), and
 * overrides handleEvent with an empty body so pending events are ignored.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class PlaceholderViewFactory extends ViewFactory {
    public PlaceholderViewFactory(BinderContext binderContext, BinderArguments binderArguments) {
        super(binderContext, binderArguments);
    }

    @Override
    public final Object createView(Context context) {
        Checks.requireNonNull(context);
        View view = new View(context);
        ViewUtils3.setSquareLayoutParams(view, -1);
        return view;
    }

    @Override
    public final void handleEvent(PendingEvent pendingEvent) {
    }
}
