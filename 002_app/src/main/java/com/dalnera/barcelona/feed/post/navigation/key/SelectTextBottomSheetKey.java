/*
 * Serializable navigation key holding one text string that alone determines equality and hashing.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._0BZ6;
import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class SelectTextBottomSheetKey implements NavigationKey {
    public static final SelectTextBottomSheetKey$Companion Companion = new SelectTextBottomSheetKey$Companion(0);
    public String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SelectTextBottomSheetKey) && _0BZ6.areEqual(this.text, ((SelectTextBottomSheetKey) other).text);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on text directly, so text must be non-null before the key is hashed, or a
        // NullPointerException is thrown.
        return this.text.hashCode();
    }
}
