/*
 * A TouchListener shared through instance. When a mobile-config gate is on and the event is a
 * DelayedImpression with a trace id, it posts a DelayedImpressionTask to run 3000 ms later. Any
 * other event, or a null trace id, is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDelayedListener implements TouchListener {
    public static final MainThreadDelayedListener instance = new MainThreadDelayedListener(0);
    public static final Handler mainHandler;

    public MainThreadDelayedListener() {
    }

    static {
        Looper mainLooper = Looper.getMainLooper();
        // Bound to the main looper, so delayed tasks run on the UI thread whichever thread
        // delivers the event.
        mainHandler = new Handler(mainLooper);
    }

    @Override
    public final void onEvent(SessionContext6 sessionContext6, ImpressionData eventData) {
        // Both arguments must be non-null before the gate is checked.
        Preconditions.requireNonNull(eventData);
        Preconditions.requireNonNullValue(sessionContext6);

        if (CollectionUtils4.isEnabled(MobileConfigProvider.getGate(sessionContext6), 36313085199845685L)) {
            if (eventData instanceof DelayedImpression) {
                String traceId = ((DelayedImpression) eventData).getEventTraceId();
                if (traceId != null) {
                    DelayedImpressionTask delayedTask = new DelayedImpressionTask(sessionContext6, eventData, traceId);
                    mainHandler.postDelayed(delayedTask, 3000L);
                }
            }
        }
    }

    public MainThreadDelayedListener(int i) {
    }
}
