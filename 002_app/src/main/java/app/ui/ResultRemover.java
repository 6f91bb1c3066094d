/*
 * Removes one pending result from a registry's pending set once that result reports its status.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRemover implements ResultCallback22 {
    public final PendingResultRegistry registry;
    public final BasePendingResult result;

    public ResultRemover(BasePendingResult basePendingResult, PendingResultRegistry pendingResultRegistry) {
        this.registry = pendingResultRegistry;
        this.result = basePendingResult;
    }

    @Override
    public final void onResult(Status status) {
        // Removal happens for every status, success and failure alike.
        this.registry.pendingResults.remove(this.result);
    }
}
