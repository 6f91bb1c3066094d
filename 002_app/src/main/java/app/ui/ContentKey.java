/*
 * Value key of five public mutable fields, where equals and hashCode both cover sequence, payload,
 * name, source and details.
 */
package app.ui;

public final class ContentKey {
    public int sequence;
    public Object payload;
    public String name = null;
    public String source = null;
    public String details = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentKey)) {
                return false;
            }
            ContentKey contentKey = (ContentKey) obj;
            if (!Preconditions.areEqual(this.payload, contentKey.payload) || !Preconditions.areEqual(this.name, contentKey.name) || !Preconditions.areEqual(this.source, contentKey.source) || this.sequence != contentKey.sequence || !Preconditions.areEqual(this.details, contentKey.details)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the order payload, name, source, sequence, details. The
        // fields are public and mutable, so changing one after the key is stored in a hash-based
        // collection leaves it filed under the old hash.
        return CollectionUtils4.hashCodeOfDetails(this.details, (HashUtils3.combineHash(this.source, HashUtils3.combineHash(this.name, HashUtils3.hashOf(this.payload) * 31)) + this.sequence) * 31);
    }
}
