/*
 * Returns the shared serializer instance for the message editor screen key.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.KSerializer;

public final class HatchPermissionMessageEditorScreenKey$Companion {
    public HatchPermissionMessageEditorScreenKey$Companion() {}

    public final KSerializer serializer() {
        return HatchPermissionMessageEditorScreenKey$$serializer.INSTANCE;
    }

    public HatchPermissionMessageEditorScreenKey$Companion(int ignored) {}
}
