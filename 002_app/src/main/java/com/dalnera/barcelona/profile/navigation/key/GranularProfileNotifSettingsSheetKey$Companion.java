/*
 * A companion holder whose serializer() returns the shared
 * GranularProfileNotifSettingsSheetKeySerializer instance. The int constructor ignores its
 * argument entirely.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.GranularProfileNotifSettingsSheetKeySerializer;
import X._04cc;

public final class GranularProfileNotifSettingsSheetKey$Companion {
    public GranularProfileNotifSettingsSheetKey$Companion() {
    }

    public final _04cc serializer() {
        return GranularProfileNotifSettingsSheetKeySerializer.INSTANCE;
    }

    public GranularProfileNotifSettingsSheetKey$Companion(int i) {
    }
}
