/*
 * Returns the serializer singleton for EditAltTextKey; the int-taking constructor ignores its
 * argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.EditAltTextKeySerializer;
import X.KSerializer;

public final class EditAltTextKey$Companion {
    public EditAltTextKey$Companion() {
    }

    public EditAltTextKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return EditAltTextKeySerializer.INSTANCE;
    }
}
