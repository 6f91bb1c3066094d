/*
 * Companion that returns the shared AccountStateSuccessDescriptor instance as the serializer for
 * GetCurrentAccountStateOperationSuccess.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.AccountStateSuccessDescriptor;
import X.KSerializer;

public final class GetCurrentAccountStateOperationSuccess$Companion {
    public GetCurrentAccountStateOperationSuccess$Companion() {
    }

    public final KSerializer serializer() {
        // The same static instance is handed back on every call.
        return AccountStateSuccessDescriptor.INSTANCE;
    }

    public GetCurrentAccountStateOperationSuccess$Companion(int marker) {
    }
}
