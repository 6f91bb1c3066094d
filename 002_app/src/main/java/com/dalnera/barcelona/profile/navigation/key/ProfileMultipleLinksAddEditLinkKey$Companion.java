/*
 * A companion holder whose serializer() returns the shared
 * ProfileMultipleLinksAddEditLinkKeySerializer instance. The int constructor ignores the value
 * passed in.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.ProfileMultipleLinksAddEditLinkKeySerializer;
import X._04cc;

public final class ProfileMultipleLinksAddEditLinkKey$Companion {
    public ProfileMultipleLinksAddEditLinkKey$Companion() {
    }

    public final _04cc serializer() {
        return ProfileMultipleLinksAddEditLinkKeySerializer.INSTANCE;
    }

    public ProfileMultipleLinksAddEditLinkKey$Companion(int i) {
    }
}
