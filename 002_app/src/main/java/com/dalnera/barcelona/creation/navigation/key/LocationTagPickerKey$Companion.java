/*
 * Returns the serializer singleton for LocationTagPickerKey; the int-taking constructor ignores
 * its argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.KSerializer;
import X.LocationTagPickerKeySerializer;

public final class LocationTagPickerKey$Companion {
    public LocationTagPickerKey$Companion() {
    }

    public LocationTagPickerKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return LocationTagPickerKeySerializer.INSTANCE;
    }
}
