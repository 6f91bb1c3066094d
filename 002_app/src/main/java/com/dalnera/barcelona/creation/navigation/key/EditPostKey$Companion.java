/*
 * Returns the serializer singleton for EditPostKey; the int-taking constructor ignores its
 * argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.EditPostKeySerializer;
import X.KSerializer;

public final class EditPostKey$Companion {
    public EditPostKey$Companion() {
    }

    public EditPostKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return EditPostKeySerializer.INSTANCE;
    }
}
