/*
 * A companion holder whose serializer() returns the shared CityBadgeInfoSheetKeySerializer
 * instance. Its int constructor ignores the argument.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CityBadgeInfoSheetKeySerializer;
import X._04cc;

public final class CityBadgeInfoSheetKey$Companion {
    public CityBadgeInfoSheetKey$Companion() {
    }

    public final _04cc serializer() {
        return CityBadgeInfoSheetKeySerializer.INSTANCE;
    }

    public CityBadgeInfoSheetKey$Companion(int i) {
    }
}
