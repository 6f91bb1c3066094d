/*
 * A navigation key holding one int sort order. Two keys are equal exactly when their sort orders
 * match.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.NavigationKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class FollowingGraphSortOrderPickerKey implements NavigationKey {
    public static final FollowingGraphSortOrderPickerKey$Companion Companion = new FollowingGraphSortOrderPickerKey$Companion(0);
    public int sortOrder;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowingGraphSortOrderPickerKey) || this.sortOrder != ((FollowingGraphSortOrderPickerKey) obj).sortOrder) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The sort order is its own hash. A key with sortOrder 3 hashes to 3, and two different
        // orders never collide.
        return this.sortOrder;
    }
}
