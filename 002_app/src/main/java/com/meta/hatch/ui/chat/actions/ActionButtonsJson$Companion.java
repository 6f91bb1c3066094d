/*
 * Companion that returns the shared ActionButtonsJsonSerializer instance as the KSerializer for
 * ActionButtonsJson.
 */
package com.meta.hatch.ui.chat.actions;

import X.ActionButtonsJsonSerializer;
import X.KSerializer;

public final class ActionButtonsJson$Companion {
    public ActionButtonsJson$Companion() {
    }

    public final KSerializer serializer() {
        return ActionButtonsJsonSerializer.INSTANCE;
    }

    public ActionButtonsJson$Companion(int i) {
    }
}
