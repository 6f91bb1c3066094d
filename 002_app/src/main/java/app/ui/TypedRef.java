/*
 * Value made of a media, a profile and a count. Two values are equal when all three fields match.
 */
package app.ui;

public final class TypedRef {
    public Media media;
    public Profile profile;
    public int count;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TypedRef) {
                TypedRef that = (TypedRef)other;
                if(Preconditions.areEqual(this.media, that.media) && Preconditions.areEqual(this.profile, that.profile) && this.count == that.count) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The media hash seeds the profile combine, then the count is added directly, so with the
        // other fields the same, counts that differ by k shift the hash by k.
        return this.count + CollectionUtils4.combineObject(this.profile, CollectionUtils4.hashObjectOrZero(this.media));
    }
}
