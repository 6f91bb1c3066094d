/*
 * A companion holder whose serializer() returns the shared ProfileInfoFieldEditorKeySerializer
 * instance. Its int constructor ignores the argument.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfileInfoFieldEditorKeySerializer;
import X._04cc;

public final class ProfileInfoFieldEditorKey$Companion {
    public ProfileInfoFieldEditorKey$Companion() {
    }

    public final _04cc serializer() {
        return ProfileInfoFieldEditorKeySerializer.INSTANCE;
    }

    public ProfileInfoFieldEditorKey$Companion(int i) {
    }
}
