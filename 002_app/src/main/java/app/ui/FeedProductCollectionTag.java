/*
 * Value type for a product collection tag: collection id, type and an auto-tagged flag, with
 * equals, hashCode and toString built over all three.
 */
package app.ui;

public final class FeedProductCollectionTag {
    public String collectionId;
    public String collectionType;
    public boolean isAutoTagged;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedProductCollectionTag) {
                FeedProductCollectionTag that = (FeedProductCollectionTag) other;
                return Preconditions.areEqual(this.collectionId, that.collectionId)
                        && Preconditions.areEqual(this.collectionType, that.collectionType)
                        && this.isAutoTagged == that.isAutoTagged;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (CollectionUtils4.hashFirst(this.collectionId) + HashUtils3.hashNext(this.collectionType)) * 31;
        return CollectionUtils4.finishBoolean(this.isAutoTagged, hash);
    }

    @Override
    public final String toString() {
        return StringUtils.joinWithBoolean("FeedProductCollectionTag(collectionId=", this.collectionId,
                ", collectionType=", this.collectionType,
                ", isAutoTagged=", ")", this.isAutoTagged);
    }
}
