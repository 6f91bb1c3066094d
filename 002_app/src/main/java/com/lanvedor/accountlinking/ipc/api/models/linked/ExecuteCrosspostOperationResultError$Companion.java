/*
 * Companion that returns the shared ErrorSubCodeDescriptor instance as the serializer for
 * ExecuteCrosspostOperationResultError.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.ErrorSubCodeDescriptor;
import X.KSerializer;

public final class ExecuteCrosspostOperationResultError$Companion {
    public ExecuteCrosspostOperationResultError$Companion() {
    }

    public final KSerializer serializer() {
        // Returns the one static instance, so calls create no new serializer.
        return ErrorSubCodeDescriptor.INSTANCE;
    }

    public ExecuteCrosspostOperationResultError$Companion(int marker) {
    }
}
