/*
 * Companion that returns the shared SeamlessLinkingSuccessDescriptor instance as the serializer
 * for NotifySeamlessLinkingCompleteOperationSuccess.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.KSerializer;
import X.SeamlessLinkingSuccessDescriptor;

public final class NotifySeamlessLinkingCompleteOperationSuccess$Companion {
    public NotifySeamlessLinkingCompleteOperationSuccess$Companion() {
    }

    public final KSerializer serializer() {
        // The same static instance is handed back on every call, so no serializer is allocated.
        return SeamlessLinkingSuccessDescriptor.INSTANCE;
    }

    public NotifySeamlessLinkingCompleteOperationSuccess$Companion(int marker) {
    }
}
