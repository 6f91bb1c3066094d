/*
 * Reduces a ScreenHandle to a FeatureSupport state. An ActionHandler10 fills four holders while
 * collectInputs runs, and their values plus the collected inputs become the state.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class SessionFactory6 implements ScreenReducer {
    public SessionFactory6() {
    }

    @Override
    public final ScreenState3 reduce(ScreenHandle screenHandle) {
        Checks.requireNonNull(screenHandle);
        SessionFactory6 screenDescription = FeatureSupport.REDUCER;
        ValueHolder4 context = BundleUtils2.newHolder();
        ValueHolder4 screen = BundleUtils2.newHolder();
        ValueHolder4 title = BundleUtils2.newHolder();
        ValueHolder4 subtitle = BundleUtils2.newHolder();
        // The holders are read only after collectInputs returns. They go to FeatureSupport as
        // title, inputs, then context, screen and subtitle, an order that differs from the
        // handler's arguments.
        LinkedHashMap inputs = screenHandle.collectInputs(new ActionHandler10(20, screen, title, context, subtitle), screenDescription);
        Object obj = context.value;
        NodeValue arg5 = (NodeValue) obj;
        Object obj8 = screen.value;
        NodeValue arg4 = (NodeValue) obj8;
        Object obj6 = title.value;
        String arg3 = (String) obj6;
        Object obj3 = subtitle.value;
        return new FeatureSupport(arg3, inputs, arg5, arg4, (NodeValue) obj3);
    }

    @Override
    public final WwwState getDescriptor() {
        return FeatureSupport.descriptor;
    }

    public SessionFactory6(int i) {
    }
}
