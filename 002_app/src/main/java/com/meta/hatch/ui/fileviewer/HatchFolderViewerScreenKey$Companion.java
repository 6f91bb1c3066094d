/*
 * Exposes the shared serializer instance for the folder viewer screen key, so callers never
 * construct one.
 */
package com.meta.hatch.ui.fileviewer;

import X.KSerializer;

public final class HatchFolderViewerScreenKey$Companion {
    public HatchFolderViewerScreenKey$Companion() {}

    public final KSerializer serializer() {
        return HatchFolderViewerScreenKey$$serializer.INSTANCE;
    }

    public HatchFolderViewerScreenKey$Companion(int ignored) {}
}
