/*
 * A CallbackInterface item for a user tag: the tag, its position, username, full name and anchor,
 * compared and hashed over all five.
 */
package app.ui;

import com.dalnera.model.fbusertag.FBUserTag;

public final class UserTagItem implements CallbackInterface {
    public BaseCallback anchor;
    public FBUserTag userTag;
    public TagPosition position;
    public String username;
    public String fullName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTagItem)) {
            return false;
        }
        UserTagItem userTagItem = (UserTagItem) obj;
        // All five fields are compared null-tolerantly through areEqual.
        return Preconditions.areEqual(this.position, userTagItem.position) && Preconditions.areEqual(this.username, userTagItem.username) && Preconditions.areEqual(this.fullName, userTagItem.fullName) && Preconditions.areEqual(this.userTag, userTagItem.userTag) && Preconditions.areEqual(this.anchor, userTagItem.anchor);
    }

    @Override
    public final int hashCode() {
        // Seeds with position and folds in username. fullName's hash is then added and the sum
        // multiplied by 31 before userTag and finally anchor are mixed in.
        int positionHash = CollectionUtils4.objectHash(this.position);
        int namesHash = (SharedUtils.combineString(this.username, positionHash) + SharedUtils.hashString(this.fullName)) * 31;
        int tagHash = CollectionUtils4.combineHash(this.userTag, namesHash);
        return CollectionUtils4.finishHash(this.anchor, tagHash);
    }
}
