/*
 * Companion that returns the kotlinx serializer used to read and write ModelLockUpdatedJson lock
 * payloads.
 */
package com.meta.hatch.ui.chat.client;

import X.KSerializer;
import X.ModelLockUpdatedJsonSerializer;

public final class ModelLockUpdatedJson$Companion {
    public ModelLockUpdatedJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return ModelLockUpdatedJsonSerializer.INSTANCE;
    }

    public ModelLockUpdatedJson$Companion(int marker) {
        super();
    }
}
