/*
 * A navigation key naming one profile field to edit. The field name alone decides equality and the
 * hash.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileInfoFieldEditorKey implements NavigationKey {
    public static final ProfileInfoFieldEditorKey$Companion Companion = new ProfileInfoFieldEditorKey$Companion(0);
    public String fieldName;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileInfoFieldEditorKey) || !_0BZ6.areEqual(this.fieldName, ((ProfileInfoFieldEditorKey) obj).fieldName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This dereferences fieldName directly, so it requires fieldName to be set. A null name
        // throws NullPointerException when hashed.
        return this.fieldName.hashCode();
    }
}
