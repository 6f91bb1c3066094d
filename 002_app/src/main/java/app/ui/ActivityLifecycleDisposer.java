/*
 * Ends a screen's logging session and stops observing its lifecycle when disposed. The activity is
 * read from activityState only at disposal time, so the configuration-change flag reflects
 * whatever activity is current then; with no activity the flag is false.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleDisposer implements DisposableResult {
    public final StateHolder5 activityState;
    public final ActionLogger host;
    public final LifecycleHost owner;
    public final EventListener5 observer;
    public final Function0 onDispose;

    public ActivityLifecycleDisposer(StateHolder5 stateHolder5, EventListener5 eventListener5, LifecycleHost lifecycleHost, ActionLogger actionLogger, Function0 function0) {
        this.host = actionLogger;
        this.onDispose = function0;
        this.owner = lifecycleHost;
        this.observer = eventListener5;
        this.activityState = stateHolder5;
    }

    @Override
    public final void dispose() {
        boolean z;
        ActionLogger logger = this.host;
        Activity activity = (Activity) this.activityState.getValue();
        if (activity != null) {
            z = activity.isChangingConfigurations();
        } else {
            z = false;
        }
        // The session end receives the sort option, the reason "dispose", the onDispose callback
        // and the flag, and only after it returns is the active trace cleared.
        logger.serpLogSession.end(logger.sortOption, "dispose", this.onDispose, z);
        logger.serpEventLogger.activeTrace = null;
        // The observer is detached last, so it is still registered while the session ends.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
