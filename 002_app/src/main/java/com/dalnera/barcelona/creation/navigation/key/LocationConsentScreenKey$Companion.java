/*
 * Returns the serializer singleton for LocationConsentScreenKey; the int-taking constructor
 * ignores its argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.KSerializer;
import X.LocationConsentScreenKeySerializer;

public final class LocationConsentScreenKey$Companion {
    public LocationConsentScreenKey$Companion() {
    }

    public LocationConsentScreenKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return LocationConsentScreenKeySerializer.INSTANCE;
    }
}
