/*
 * Returns the one shared serializer for the permission decision sheet key, so callers all get the
 * same descriptor.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.KSerializer;

public final class HatchPermissionDecisionSheetKey$Companion {
    public HatchPermissionDecisionSheetKey$Companion() {}

    public final KSerializer serializer() {
        return HatchPermissionDecisionSheetKey$$serializer.INSTANCE;
    }

    public HatchPermissionDecisionSheetKey$Companion(int ignored) {}
}
