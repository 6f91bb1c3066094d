/*
 * A companion holder whose serializer() returns the shared EditProfilePictureMenuKeySerializer
 * instance. The int constructor discards its argument.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.EditProfilePictureMenuKeySerializer;
import X._04cc;

public final class EditProfilePictureMenuKey$Companion {
    public EditProfilePictureMenuKey$Companion() {
    }

    public final _04cc serializer() {
        return EditProfilePictureMenuKeySerializer.INSTANCE;
    }

    public EditProfilePictureMenuKey$Companion(int i) {
    }
}
