/*
 * A companion holder whose serializer() returns the shared FollowBundleMembersSheetKeySerializer
 * instance. Its int constructor ignores the value passed in.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.FollowBundleMembersSheetKeySerializer;
import X._04cc;

public final class FollowBundleMembersSheetKey$Companion {
    public FollowBundleMembersSheetKey$Companion() {
    }

    public final _04cc serializer() {
        return FollowBundleMembersSheetKeySerializer.INSTANCE;
    }

    public FollowBundleMembersSheetKey$Companion(int i) {
    }
}
