/*
 * Presenter state holding a payload, two maps, an enabled flag and an error callback, with a
 * static helper that reports presentation failures.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class InputFramePresenter {
    public Object payload;
    public Map cache;
    public Map listeners;
    public AtomicBoolean enabled;
    public Function1 onError;

    public static final void logPresentationFailure(InputFramePresenter presenter, Throwable throwable) {
        // Logs only when compareAndSetTrue on the presenter's flag returns true. A
        // RuntimeException or LinkageError thrown by the logger is swallowed, so it does not reach
        // the caller.
        if(CommonUtils.compareAndSetTrue(presenter.enabled)) {
            try {
                Logger9.logError("InputFramePresentationObserver", "Preview presentation observer failed", throwable);
            }
            catch(RuntimeException | LinkageError ignored) {
            }
        }
    }
}
