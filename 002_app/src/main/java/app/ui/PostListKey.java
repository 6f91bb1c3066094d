/*
 * Key combining a list-type code with a list of post ids, equal when both match.
 */
package app.ui;

import X.C4S;

import java.util.List;

public final class PostListKey {
    public Integer listType;
    public List postIds;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PostListKey) {
                PostListKey other = (PostListKey) o;
                if (this.listType == other.listType && C4S.areEqual(this.postIds, other.postIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str;
        // listType is unboxed, so it must be non-null; code 1 labels the hash WEBSITES and any
        // other code POSTS before the id list is mixed in.
        int intValue = this.listType.intValue();
        if (intValue == 1) {
            str = "WEBSITES";
        } else {
            str = "POSTS";
        }
        int hash = MapUtils.mixStringHashTimes31(str, intValue);
        return HashUtils.hashObjectWithSeed(this.postIds, hash);
    }
}
