/*
 * Holds an audience choice as a numeric type plus lists of user, excluded and group ids. It
 * supplies value equality and a hash built from all of them.
 */
package app.ui;

import java.util.List;

public final class AudienceSettings {
    public List excludedIds;
    public List groupIds;
    public Integer type;
    public List userIds;

    /**
     * Starts with the INITIAL type and points all three lists at the same shared empty list
     * instance. The int overload below leaves every field null.
     */
    public AudienceSettings() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.type = IntConstants.INITIAL;
        this.userIds = emptyList;
        this.excludedIds = emptyList;
        this.groupIds = emptyList;
    }

    public AudienceSettings(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AudienceSettings) {
            AudienceSettings other = (AudienceSettings) obj;
            // The type is compared with ==, so this check compares the two Integer objects rather
            // than unboxing them. Each list is compared through areEqual.
            return Preconditions.isFlagSet() && this.type == other.type && Preconditions.areEqual(this.userIds, other.userIds) && Preconditions.areEqual(this.excludedIds, other.excludedIds) && Preconditions.areEqual(this.groupIds, other.groupIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str;
        // The type must be non-null here because it is unboxed. An object from the int constructor
        // needs its type set before it is hashed.
        int result = this.type.intValue();
        // Only values 1 to 6 get their own label. Any other value, including 0, hashes under
        // UNSET, so all out-of-range types share that label.
        switch (result) {
            case 1:
                str = "PRIVATE";
                break;
            case 2:
                str = "MUTUAL_FOLLOWS";
                break;
            case 3:
                str = "CLOSE_FRIENDS";
                break;
            case 4:
                str = "ALLOWLIST";
                break;
            case 5:
                str = "BLOCKLIST";
                break;
            case 6:
                str = "INTERNAL";
                break;
            default:
                str = "UNSET";
                break;
        }
        int result2 = MapUtils.mixStringHashTimes31(str, result);
        // Hash of a constant zero long value.
        int longHash = (int) (0L >>> 32);
        int result3 = AnalyticsUtils.combineHash(result2, longHash) * 31 * 31 * 31 * 31;
        int result4 = ComposerUtils.hashList(this.userIds, result3) * 31;
        int result5 = ComposerUtils.hashList(this.excludedIds, result4) * 31;
        return (ComposerUtils.hashList(this.groupIds, result5) * 31 + longHash) * 31 * 31;
    }
}
