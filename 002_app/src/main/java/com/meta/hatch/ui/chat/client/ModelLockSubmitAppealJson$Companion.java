/*
 * Companion that hands out the kotlinx serializer used to encode ModelLockSubmitAppealJson request
 * bodies.
 */
package com.meta.hatch.ui.chat.client;

import X.KSerializer;
import X.SubmitAppealJsonSerializer;

public final class ModelLockSubmitAppealJson$Companion {
    public ModelLockSubmitAppealJson$Companion() {
        super();
    }

    public final KSerializer serializer() {
        return SubmitAppealJsonSerializer.INSTANCE;
    }

    public ModelLockSubmitAppealJson$Companion(int marker) {
        super();
    }
}
