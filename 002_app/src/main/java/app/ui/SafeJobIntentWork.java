package app.ui;

import android.content.Intent;

/**
 * Work item wrapper that ignores the "Given work is not active" failure when completing work.
 *
 * <p>All other exceptions are rethrown to avoid masking real issues.
 */
public final class SafeJobIntentWork implements WorkItem {

    public final WorkItem delegate;

    public SafeJobIntentWork(WorkItem delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void complete() {
        try {
            delegate.complete();
        } catch (IllegalArgumentException e) {
            // Only swallow crashes which are caused by work item not being active
            String message = e.getMessage();
            // A null message cannot match, so it is rethrown like any other
            // IllegalArgumentException.
            if (message == null || !StringUtils2.containsString(message, "Given work is not active", false)) {
                // Rethrow all other exceptions
                throw e;
            }
            Logger9.logWarning("CustomJobIntentService", e, "Captured a \"Given work is not active\"");
        }
    }

    @Override
    public final Intent getIntent() {
        Intent intent = delegate.getIntent();
        // A null intent from the delegate fails here instead of being returned.
        Checks.checkNotNull(intent);
        return intent;
    }
}
