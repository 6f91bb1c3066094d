/*
 * Serializable navigation key with a single flag. equals and hashCode depend only on that flag, so
 * there are just two distinct key values.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.NavigationKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class DraftsPreviewFullScreenKey implements NavigationKey {
    public static final DraftsPreviewFullScreenKey$Companion Companion = new DraftsPreviewFullScreenKey$Companion(0);
    public boolean isFullScreen;

    /**
     * Starts with isFullScreen false. The int-taking constructor below skips this and leaves the
     * Java default, which is also false.
     */
    public DraftsPreviewFullScreenKey() {
        this.isFullScreen = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DraftsPreviewFullScreenKey) && this.isFullScreen == ((DraftsPreviewFullScreenKey) obj).isFullScreen;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isFullScreen);
    }

    public DraftsPreviewFullScreenKey(int marker) {
    }
}
