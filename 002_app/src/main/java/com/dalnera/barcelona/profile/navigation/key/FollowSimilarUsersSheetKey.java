/*
 * A navigation key for a similar-users sheet, holding a user id, username, source id, entry point
 * and verified flag. No constructor is declared, so the fields start null or false until they are
 * set. The equals method compares all five fields, and hashCode folds them in that same order.
 */
package com.dalnera.barcelona.profile.navigation.key;

import X.CoroutineUtils;
import X.NavigationKey;
import X.TimeUtils;
import X._0BZ6;

import kotlinx.serialization.Serializable;

@Serializable
public final class FollowSimilarUsersSheetKey implements NavigationKey {
    public static final FollowSimilarUsersSheetKey$Companion Companion = new FollowSimilarUsersSheetKey$Companion(0);
    public String entryPoint;
    public boolean isVerified;
    public String sourceId;
    public String userId;
    public String username;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowSimilarUsersSheetKey)) {
            return false;
        }
        FollowSimilarUsersSheetKey followSimilarUsersSheetKey = (FollowSimilarUsersSheetKey) obj;
        if (!_0BZ6.areEqual(this.userId, followSimilarUsersSheetKey.userId) || !_0BZ6.areEqual(this.username, followSimilarUsersSheetKey.username) || !_0BZ6.areEqual(this.sourceId, followSimilarUsersSheetKey.sourceId) || !_0BZ6.areEqual(this.entryPoint, followSimilarUsersSheetKey.entryPoint) || this.isVerified != followSimilarUsersSheetKey.isVerified) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chain starts at userId and folds in username, sourceId, entryPoint and then
        // isVerified. Reordering the nested calls changes every hash this method produces.
        return CoroutineUtils.combineBoolean(this.isVerified, TimeUtils.combineString(this.entryPoint, TimeUtils.combineString(this.sourceId, TimeUtils.combineString(this.username, CoroutineUtils.hashString(this.userId)))));
    }
}
