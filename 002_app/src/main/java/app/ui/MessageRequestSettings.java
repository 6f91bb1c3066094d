/*
 * Value object for a user row's relationship and profile data, compared field by field. equals and
 * hashCode cover the same fourteen fields in the same order. A field added to one must be added to
 * the other, so that equal objects keep hashing equally.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class MessageRequestSettings {
    public FollowStatus2 visibility;
    public String username;
    public String fullName;
    public ImageUrl avatarUrl;
    public String userId;
    public String profileId;
    public Integer followPolicy;
    public boolean isBlocked;
    public boolean isCloseFriend;
    public boolean isFollowing;
    public boolean isMuted;
    public boolean isPrivate;
    public boolean isRequested;
    public boolean isVerified;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageRequestSettings)) return false;

        MessageRequestSettings that = (MessageRequestSettings) other;
        // Strings, the URL and the ids go through Preconditions.areEqual; visibility and
        // followPolicy are compared with ==.
        return Preconditions.areEqual(userId, that.userId) &&
                Preconditions.areEqual(profileId, that.profileId) &&
                Preconditions.areEqual(username, that.username) &&
                Preconditions.areEqual(avatarUrl, that.avatarUrl) &&
                isMuted == that.isMuted &&
                isRequested == that.isRequested &&
                visibility == that.visibility &&
                isFollowing == that.isFollowing &&
                isBlocked == that.isBlocked &&
                isPrivate == that.isPrivate &&
                isCloseFriend == that.isCloseFriend &&
                isVerified == that.isVerified &&
                Preconditions.areEqual(fullName, that.fullName) &&
                followPolicy == that.followPolicy;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into the running hash, mostly multiplying by 31 between
        // fields.
        int hash = CollectionUtils4.hashStringSeed(userId);
        hash = ((HashUtils3.hashStringWithSeed(profileId, hash) + HashUtils3.hashString(username)) * 31
                + HashUtils3.hashNullable(avatarUrl)) * 31;
        hash = HashUtils3.hashBoolean(isMuted, hash);
        hash = (HashUtils3.hashBoolean(isRequested, hash) + HashUtils3.hashNullable(visibility)) * 31;
        hash = HashUtils3.hashBoolean(isFollowing, hash);
        hash = HashUtils3.hashBoolean(isBlocked, hash);
        hash = HashUtils3.hashBoolean(isPrivate, hash);
        hash = HashUtils3.hashBoolean(isCloseFriend, hash);
        hash = (HashUtils3.hashBoolean(isVerified, hash) + HashUtils3.hashNullableString(fullName)) * 31;
        // A null followPolicy adds nothing to the hash; otherwise it is unboxed.
        if (followPolicy == null) return hash;
        // The policy number picks a label that is mixed in along with the number: 1 gives FOLLOW,
        // 2 gives NONE, and any other value, say 0 or 3, gives MESSAGE.
        int policy = followPolicy.intValue();
        String policyStr = policy != 1 ? (policy != 2 ? "MESSAGE" : "NONE") : "FOLLOW";
        return hash + UiHelpers.mixStringHash(policyStr, policy);
    }
}
