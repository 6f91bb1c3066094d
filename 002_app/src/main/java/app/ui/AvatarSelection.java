/*
 * Holds one avatar selection view state in three public mutable fields: the options, the current
 * avatar info and the items. Two states are equal when all three fields are equal.
 */
package app.ui;

import com.dalnera.avatars.common.AvatarInfo;

import java.util.List;

public final class AvatarSelection implements ViewState {
    public List avatarOptions;
    public AvatarInfo avatarInfo;
    public List avatarItems;

    public AvatarSelection() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvatarSelection)) {
            return false;
        }
        AvatarSelection other = (AvatarSelection) o;
        return Preconditions.areEqual(this.avatarOptions, other.avatarOptions)
                && Preconditions.areEqual(this.avatarInfo, other.avatarInfo)
                && Preconditions.areEqual(this.avatarItems, other.avatarItems);
    }

    @Override
    public final int hashCode() {
        // Adds the options hash to the info hash, multiplies the sum by 31, then folds in the
        // items hash. Equals compares the same three fields, so equal states always get equal
        // hashes.
        int result = (CollectionUtils4.hashCollection(this.avatarOptions) + HashUtils3.hashOf(this.avatarInfo)) * 31;
        return CollectionUtils4.combineHash(this.avatarItems, result);
    }
}
