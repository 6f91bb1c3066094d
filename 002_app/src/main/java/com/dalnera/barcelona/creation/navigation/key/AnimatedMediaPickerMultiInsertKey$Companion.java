/*
 * Returns the serializer singleton for AnimatedMediaPickerMultiInsertKey; the int-taking
 * constructor ignores its argument.
 */
package com.dalnera.barcelona.creation.navigation.key;

import X.AnimatedMediaPickerMultiInsertKeySerializer;
import X.KSerializer;

public final class AnimatedMediaPickerMultiInsertKey$Companion {
    public AnimatedMediaPickerMultiInsertKey$Companion() {
    }

    public AnimatedMediaPickerMultiInsertKey$Companion(int marker) {
    }

    public final KSerializer serializer() {
        return AnimatedMediaPickerMultiInsertKeySerializer.INSTANCE;
    }
}
