/*
 * Returns the serializer singleton for MediaPickerKey; the int-taking constructor ignores its
 * argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.KSerializer;
import X.MediaPickerKeySerializer;

public final class MediaPickerKey$Companion {
    public MediaPickerKey$Companion() {
    }

    public MediaPickerKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return MediaPickerKeySerializer.INSTANCE;
    }
}
