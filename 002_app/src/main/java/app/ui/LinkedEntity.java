/*
 * Model pairing a hashtag with a linked user, either of which the JSON parser may leave null. Both
 * are readable through typed getters or through integer keys in getField. The field map comes from
 * LinkedEntityParams, and equality and hash both cover the two fields.
 */
package app.ui;

import com.dalnera.api.schemas.MediaFollowHashtagInfo;

public final class LinkedEntity extends ObjectBase implements LinkedEntityInfo {
    public final MediaFollowHashtagInfo hashtag;
    public final LinkedUserInfo user;

    public LinkedEntity(LinkedUserInfo userInfo, MediaFollowHashtagInfo mediaFollowHashtagInfo) {
        super("XDTLinkedEntity");
        this.hashtag = mediaFollowHashtagInfo;
        this.user = userInfo;
    }

    @Override
    public final Object getField(int i) {
        Object field;
        // Key 3599307 yields the user and 697547724 the hashtag; any other key throws the
        // exception built by ChangeTracker.unknownField.
        if (i != 3599307) {
            if (i != 697547724) {
                throw ChangeTracker.unknownField(i);
            }
            field = getHashtag();
        } else {
            field = getUser();
        }
        return (BaseValueSource) field;
    }

    @Override
    public final MediaFollowHashtagInfo getHashtag() {
        return this.hashtag;
    }

    @Override
    public final LinkedUserInfo getUser() {
        return this.user;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return LinkedEntityParams.toParamMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkedEntity) {
                LinkedEntity other = (LinkedEntity) obj;
                // Both fields go through Checks.areEqual, the same pair that hashCode combines.
                if (Checks.areEqual(this.hashtag, other.hashtag) && Checks.areEqual(this.user, other.user)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the user's hash plus 31 times the hashtag's.
        return ChangeTracker.hashOf2(this.user) + (ChangeTracker.hashOf(this.hashtag) * 31);
    }
}
