/*
 * Holds a share target's owner, name, id, items, tags and description as a DictBase model. Lookup
 * by key and building the parameter map are both handed to MixedMediaSerializer with this model.
 * equals and hashCode are computed here over all six fields.
 */
package app.ui;

import java.util.List;

public final class ShareTargetModel extends DictBase implements ShareTargetFields {
    public List items;
    public ShareTargetOwner owner;
    public long id;

    public List tags;
    public String description;

    public String name;

    @Override
    public final Object getFieldByKey(int i) {
        // The mapping from key to field lives in MixedMediaSerializer; this class keeps no key
        // table of its own.
        return MixedMediaSerializer.readAttachmentField(this, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareTargetModel) {
                ShareTargetModel shareTargetModel = (ShareTargetModel) obj;
                // Compares the same six fields that feed hashCode; id is a primitive long, so it
                // uses == rather than a null-aware check.
                return Preconditions.areEqual(this.owner, shareTargetModel.owner) && Preconditions.areEqual(this.name, shareTargetModel.name) && this.id == shareTargetModel.id && Preconditions.areEqual(this.items, shareTargetModel.items) && Preconditions.areEqual(this.tags, shareTargetModel.tags) && Preconditions.areEqual(this.description, shareTargetModel.description);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order: owner, name, id through mixLongHash, items through
        // mixListHash, tags, and finally description, multiplying the running value by 31 between
        // steps. Reordering the steps changes every hash.
        int ownerHash = ChangeTracker.objectHash(this.owner);
        int nameHash = ChangeTracker.stringHash(this.name);
        int idHash = ChangeTracker.mixLongHash(this.id, (nameHash + (ownerHash * 31)) * 31);
        return ChangeTracker.nullableStringHash(this.description) + ((ChangeTracker.objectHash(this.tags) + CollectionUtils4.mixListHash(this.items, idHash)) * 31);
    }

    public ShareTargetModel(String str) {
        super(str);
    }

    @Override
    public final ShareTargetOwner getOwner() {
        return this.owner;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final List getTags() {
        return this.tags;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final java.util.Map buildParams(TraversalOptions traversalOptions) {
        return MixedMediaSerializer.toSerializedMap(traversalOptions, this);
    }
}
