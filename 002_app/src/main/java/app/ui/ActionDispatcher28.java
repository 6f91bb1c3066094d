/*
 * Refreshes a tag indicator binder in response to an indicator event. The refresh happens only for
 * plain or targeted actions, and only when a binder is passed in; any other action type returns
 * without a refresh.
 */
package app.ui;

public abstract class ActionDispatcher28 {
    public static final void dispatchAction(ActionHolder2 actionHolder2, TagIndicatorBinder tagIndicatorBinder, IndicatorEvent event) {
        ParamChecks.requireNonNullValue(event);
        ParamChecks.checkNotNullArgument(actionHolder2);
        IndicatorAction action = event.action;
        if (action instanceof PlainIndicatorAction) {
            if (tagIndicatorBinder == null) {
                return;
            }
        } else if (action instanceof TargetedIndicatorAction) {
            // A targeted action must carry a non-null target before any refresh happens.
            ParamChecks.checkNotNullArgument(((TargetedIndicatorAction) action).target);
            if (tagIndicatorBinder == null) {
                return;
            }
        } else {
            return;
        }

        tagIndicatorBinder.refresh();
    }
}
