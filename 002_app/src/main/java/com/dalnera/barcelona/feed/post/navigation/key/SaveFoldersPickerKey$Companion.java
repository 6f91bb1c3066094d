/*
 * Returns the shared SaveFoldersPickerKey serializer INSTANCE for kotlinx.serialization; the int
 * constructor argument is never read.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.SaveFoldersPickerKeySerializer;

public final class SaveFoldersPickerKey$Companion {
    public SaveFoldersPickerKey$Companion() {
    }

    public SaveFoldersPickerKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return SaveFoldersPickerKeySerializer.INSTANCE;
    }
}
