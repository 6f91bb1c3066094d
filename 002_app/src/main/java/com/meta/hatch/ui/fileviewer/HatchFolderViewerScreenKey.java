/*
 * Screen key that names a folder by its relative path; equality and hashing use only relativePath,
 * so keys for the same path are interchangeable.
 */
package com.meta.hatch.ui.fileviewer;

import X.Preconditions;
import X.ScreenKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFolderViewerScreenKey implements ScreenKey {
    public static final HatchFolderViewerScreenKey$Companion Companion = new HatchFolderViewerScreenKey$Companion(0);
    public String relativePath;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HatchFolderViewerScreenKey) && Preconditions.areEqual(this.relativePath, ((HatchFolderViewerScreenKey) other).relativePath);
    }

    @Override
    public final int hashCode() {
        // Dereferences relativePath directly, so it must be set before the key is hashed.
        return this.relativePath.hashCode();
    }
}
