/*
 * A companion holder whose serializer() returns the shared ProfileGhostPostKeySerializer instance.
 * The int constructor ignores its argument.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfileGhostPostKeySerializer;
import X._04cc;

public final class ProfileGhostPostKey$Companion {
    public ProfileGhostPostKey$Companion() {
    }

    public final _04cc serializer() {
        return ProfileGhostPostKeySerializer.INSTANCE;
    }

    public ProfileGhostPostKey$Companion(int i) {
    }
}
