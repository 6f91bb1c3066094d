/*
 * Logs a failed contacts prefetch under a fixed tag and event name, and on success only checks
 * that the result list is non-null.
 */
package app.ui;

import java.util.List;

public final class ContactsPrefetchCallback implements ListResultCallback2 {
    @Override
    public final void onError(Throwable error) {
        Logger9.logError("DirectContactsSyncForWearablesHelperPluginImpl", "prefetch_fetch_failure", error);
    }

    @Override
    public final void onResult(List results) {
        Preconditions.requireNonNull(results);
        results.size();
    }
}
