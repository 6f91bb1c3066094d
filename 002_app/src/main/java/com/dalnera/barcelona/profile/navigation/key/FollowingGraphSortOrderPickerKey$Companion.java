/*
 * A companion holder whose serializer() returns the shared
 * FollowingGraphSortOrderPickerKeySerializer instance. The int constructor discards the value it
 * is given.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.FollowingGraphSortOrderPickerKeySerializer;
import X._04cc;

public final class FollowingGraphSortOrderPickerKey$Companion {
    public FollowingGraphSortOrderPickerKey$Companion() {
    }

    public final _04cc serializer() {
        return FollowingGraphSortOrderPickerKeySerializer.INSTANCE;
    }

    public FollowingGraphSortOrderPickerKey$Companion(int i) {
    }
}
