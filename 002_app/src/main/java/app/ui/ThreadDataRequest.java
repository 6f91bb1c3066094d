/*
 * Immutable bundle of what a thread data load needs: the merged data provider, the thread key, an
 * item list, a suspend transform and a coroutine scope.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.List;

public final class ThreadDataRequest {
    public final BcnMergedDataProvider provider;
    public final DirectThreadKey threadKey;
    public final List items;
    public final CoroutineScopeHolder scope;
    public final SuspendFunction2 transform;

    /**
     * The transform comes before the scope in the argument order, unlike the field order, so
     * callers must pass them in this order.
     */
    public ThreadDataRequest(BcnMergedDataProvider provider, DirectThreadKey threadKey, List items, SuspendFunction2 transform, CoroutineScopeHolder scope) {
        this.provider = provider;
        this.threadKey = threadKey;
        // The list is stored as given, so later changes the caller makes show through here.
        this.items = items;
        this.scope = scope;
        this.transform = transform;
    }
}
