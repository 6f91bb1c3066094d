/*
 * Typed model of a media item with an id, a position, a label and a published flag; field lookup
 * and map conversion go to MediaItemFields, and equals and hashCode cover all four fields.
 */
package app.ui;

public final class MediaItem2 extends ObjectBase implements MediaItemModel {
    public String id;
    public int position;
    public String label;
    public boolean published;

    @Override
    public final Object getFieldValue(int index) {
        return MediaItemFields.getField(this, index);
    }

    @Override
    public final boolean isPublished() {
        return this.published;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return MediaItemFields.toMap(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaItem2) {
                MediaItem2 that = (MediaItem2) other;
                // published and position are compared as primitives with ==, and id and label
                // through Preconditions.areEqual; all four must match.
                if (this.published == that.published && Preconditions.areEqual(this.id, that.id) && this.position == that.position && Preconditions.areEqual(this.label, that.label)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Seeds from published, mixes in id, then adds the raw position before the * 31, so two
        // items differing only by a position step of 1 get intermediate values 31 apart before the
        // label hash is added.
        int hash = BooleanHashes.seedBooleanHash(this.published);
        int mixed = (HashUtils3.mixStringHash(this.id, hash) + this.position) * 31;
        return CollectionUtils4.addStringHash(this.label, mixed);
    }

    public MediaItem2(String __typename) {
        super(__typename);
    }
}
