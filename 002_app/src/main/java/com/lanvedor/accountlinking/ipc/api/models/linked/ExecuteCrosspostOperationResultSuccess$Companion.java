/*
 * Companion that returns the shared CrosspostSuccessDescriptor instance as the serializer for
 * ExecuteCrosspostOperationResultSuccess.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.CrosspostSuccessDescriptor;
import X.KSerializer;

public final class ExecuteCrosspostOperationResultSuccess$Companion {
    public ExecuteCrosspostOperationResultSuccess$Companion() {
    }

    public final KSerializer serializer() {
        // The same static instance is handed back on every call.
        return CrosspostSuccessDescriptor.INSTANCE;
    }

    public ExecuteCrosspostOperationResultSuccess$Companion(int marker) {
    }
}
