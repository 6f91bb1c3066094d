/*
 * Attaches an impression target to a view. It builds an event from a type, source and target,
 * wraps it in an action tied to the event sink, adds the view to the attached set, and passes the
 * view and target to the animator coordinator when one is set.
 */
package app.ui;

import android.view.View;

import redex.$StoreFenceHelper;

public final class ViewEventRecorder {
    public EventSink eventSink;
    public AnimatorCoordinator listener;
    public java.util.Set attachedViews;
    public ProductRepository nodeFactory;
    public EventLoggerFactory formatter;

    public final void recordViewEvent(View view, Integer num, String str, String str2) {
        // The target must be non-null, while the type and source may be null, and extra is always
        // empty.
        Preconditions.requireNonNullString(str2);
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.type = num;
        eventBuilder.source = str;
        eventBuilder.target = str2;
        eventBuilder.extra = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CtaAction2 action = ImpressionTarget.create(eventBuilder, 0, str);
        action.attachSink(this.eventSink);
        ImpressionTarget impressionTarget = new ImpressionTarget(action);
        // The view is recorded even when no coordinator is set, so the set can hold views that
        // have no target attached.
        this.attachedViews.add(view);
        AnimatorCoordinator animatorCoordinator = this.listener;
        if (animatorCoordinator != null) {
            animatorCoordinator.attachView(view, impressionTarget);
        }
    }
}
