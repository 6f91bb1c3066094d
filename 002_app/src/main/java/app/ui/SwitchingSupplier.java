/*
 * Supplies a value chosen by caseId. 0 reads the request routing region from a RequestOwner's
 * client, 1 resolves a ServiceHolder's service, and any other id invokes the source as a
 * Function0. The source must match the type its caseId expects, or the cast throws
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements OkHttpInterceptor {
    public final int caseId;
    public final Object source;


    public SwitchingSupplier(Object obj, int i) {
        this.caseId = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        if (i != 0) {
            if (i != 1) {
                return ((Function0) this.source).invoke();
            }
            // Resolved afresh on each get; nothing is cached.
            return ((ServiceHolder) this.source).service.resolve();
        }
        return ((RequestOwner) this.source).client.getRequestRoutingRegion();
    }
}
