/*
 * Holds a search query and an entity type as a serializable navigation key, with value equality
 * over both fields so two keys built from equal strings compare equal.
 */
package com.dalnera.barcelona.search.navigation.key;

import X.CoroutineUtils;
import X.EntitySearchSheetKeySerializer;
import X.KSerializer;
import X.NavigationKey;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class EntitySearchSheetKey implements NavigationKey {
    public static final Companion Companion = new Companion(0);
    public String searchQuery;
    public String entityType;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
        }

        /**
         * Returns the shared serializer singleton, so every call hands back the same instance.
         */
        public final KSerializer serializer() {
            return EntitySearchSheetKeySerializer.INSTANCE;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntitySearchSheetKey) {
                EntitySearchSheetKey entitySearchSheetKey = (EntitySearchSheetKey) obj;
                if (Preconditions.areEqual(this.searchQuery, entitySearchSheetKey.searchQuery) && Preconditions.areEqual(this.entityType, entitySearchSheetKey.entityType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the same two fields that equals compares, query first and then entity type, so keys
     * that are equal always hash alike.
     */
    public final int hashCode() {
        int hashCode = CoroutineUtils.hashStart(this.searchQuery);
        return CoroutineUtils.hashEnd(this.entityType, hashCode);
    }
}
