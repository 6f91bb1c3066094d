/*
 * Companion that returns the shared ActionButtonJsonSerializer instance as the
 * kotlinx.serialization KSerializer for ActionButtonJson.
 */
package com.meta.hatch.ui.chat.actions;

import X.ActionButtonJsonSerializer;
import X.KSerializer;

public final class ActionButtonJson$Companion {
    public ActionButtonJson$Companion() {
    }

    public final KSerializer serializer() {
        return ActionButtonJsonSerializer.INSTANCE;
    }

    public ActionButtonJson$Companion(int i) {
    }
}
