/*
 * Builds a HostView from an Android Context. The context is null-checked first, and the view's
 * state is set to a fresh HostViewState(0) before the view is returned; INSTANCE is the shared
 * function object.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ContextViewFactory extends FunctionReferenceBase implements Function1 {
    public static final ContextViewFactory INSTANCE = new ContextViewFactory();

    public ContextViewFactory() {
        super(1, HostView.class, "<init>", StringTable.lookupString(11), 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        ArgChecks.requireNonNull(context);
        HostView view = new HostView(context);
        view.state = new HostViewState(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return view;
    }
}
