/*
 * Reacts to lifecycle changes. On resume it applies the stored tag to FeedSettings, on stop it
 * invokes FeedSettings.onStop, and every other event is ignored.
 */
package app.ui;

public final class LifecycleTagObserver implements EventListener5 {
    public final String tag;

    public LifecycleTagObserver(String str) {
        this.tag = str;
    }

    @Override
    public final void onStateChanged(LifecycleEvent lifecycleEvent, LifecycleSource lifecycleSource) {
        ParamChecks.checkIndex(lifecycleEvent, 1);
        if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
            String str = this.tag;
            // A null tag makes resume a no-op, because the method returns either way.
            if (str != null) {
                FeedSettings.apply(str);
                return;
            }
            return;
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            FeedSettings.onStop.invoke();
        }
    }
}
