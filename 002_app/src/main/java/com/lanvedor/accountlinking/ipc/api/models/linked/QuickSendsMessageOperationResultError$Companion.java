/*
 * Companion that returns the shared QuickSendsErrorDescriptor instance as the serializer for
 * QuickSendsMessageOperationResultError.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.KSerializer;
import X.QuickSendsErrorDescriptor;

public final class QuickSendsMessageOperationResultError$Companion {
    public QuickSendsMessageOperationResultError$Companion() {
    }

    public final KSerializer serializer() {
        // The same static instance is handed back on every call.
        return QuickSendsErrorDescriptor.INSTANCE;
    }

    public QuickSendsMessageOperationResultError$Companion(int marker) {
    }
}
