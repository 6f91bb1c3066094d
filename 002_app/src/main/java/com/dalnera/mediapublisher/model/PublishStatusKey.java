/*
 * Serializable wrapper around one string key. Its equality and hash depend only on that key.
 */
package com.dalnera.mediapublisher.model;

import X.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class PublishStatusKey {
    public static final PublishStatusKey$Companion Companion = new PublishStatusKey$Companion(0);
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PublishStatusKey) {
                if (Intrinsics.areEqual(this.key, ((PublishStatusKey) obj).key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires key to be set before hashing, because key.hashCode() is called directly with no
        // null check.
        return this.key.hashCode();
    }
}
