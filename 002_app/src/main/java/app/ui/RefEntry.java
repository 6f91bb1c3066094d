/*
 * Value made of a position, a BoundsRect attachment and an author. Two values are equal when all
 * three fields match.
 */
package app.ui;

public final class RefEntry {
    public int position;
    public BoundsRect attachment;
    public Author2 author;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof RefEntry) {
                RefEntry that = (RefEntry)other;
                if(Preconditions.areEqual(this.author, that.author) && this.position == that.position && Preconditions.areEqual(this.attachment, that.attachment)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The author hash plus the position, times 31, then the attachment is combined in. For
        // example, author hash 4 and position 1 give (4 + 1) * 31 = 155.
        return CollectionUtils4.combineNullableObject(this.attachment, (CollectionUtils4.hashObjectOrZero(this.author) + this.position) * 0x1F);
    }
}
