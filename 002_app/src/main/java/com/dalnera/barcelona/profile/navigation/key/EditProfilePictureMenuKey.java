/*
 * A navigation key holding one enabled flag. Two keys are equal exactly when their flags match.
 * The hash is Boolean.hashCode of the flag: 1231 for true, 1237 for false.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class EditProfilePictureMenuKey implements NavigationKey {
    public static final EditProfilePictureMenuKey$Companion Companion = new EditProfilePictureMenuKey$Companion(0);
    public boolean isEnabled;

    @NeverInline
    public EditProfilePictureMenuKey(boolean z) {
        this.isEnabled = z;
        // The flag is stored before this write, so new field assignments belong above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProfilePictureMenuKey)) {
            return false;
        }
        if (this.isEnabled != ((EditProfilePictureMenuKey) obj).isEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    /**
     * Leaves isEnabled at its default, false.
     */
    public EditProfilePictureMenuKey() {
    }
}
