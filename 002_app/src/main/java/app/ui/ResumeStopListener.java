/*
 * Lifecycle listener that marks its tag active on each resume, when a tag is given, and runs the
 * onStop callback on each stop.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResumeStopListener implements EventListener5 {
    public final String tag;
    public final Function0 onStop;

    public ResumeStopListener(final String tag, final Function0 onStop) {
        this.tag = tag;
        this.onStop = onStop;
    }

    @Override
    public final void onEvent(final LifecycleEvent lifecycleEvent, final LifecycleOwner lifecycleOwner) {
        Preconditions.requireNonNullValue(lifecycleEvent);
        // A null tag only skips marking; stop handling still runs.
        if (lifecycleEvent == LifecycleEvent.ON_RESUME && this.tag != null) {
            SessionSink.markActive(this.tag);
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            this.onStop.invoke();
        }
    }
}
