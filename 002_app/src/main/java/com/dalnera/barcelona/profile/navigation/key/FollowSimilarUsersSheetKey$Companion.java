/*
 * A companion holder whose serializer() returns the shared FollowSimilarUsersSheetKeySerializer
 * instance. The int constructor ignores its argument.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.FollowSimilarUsersSheetKeySerializer;
import X._04cc;

public final class FollowSimilarUsersSheetKey$Companion {
    public FollowSimilarUsersSheetKey$Companion() {
    }

    public final _04cc serializer() {
        return FollowSimilarUsersSheetKeySerializer.INSTANCE;
    }

    public FollowSimilarUsersSheetKey$Companion(int i) {
    }
}
