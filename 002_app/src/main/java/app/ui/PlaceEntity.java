/*
 * Immutable resolved-value entity that describes a place by id, name, image URL, detail and key.
 * Equality compares all five fields, and hashCode and toString combine them in the same order.
 */
package app.ui;

public final class PlaceEntity extends ResolvedValueEntity {
    public final String placeId;
    public final String name;
    public final String imageUrl;
    public final String detail;
    public final String key;

    public PlaceEntity(String placeId, String name, String imageUrl, String detail, String key) {
        super();
        // One helper call checks placeId, name and key before they are assigned. imageUrl and
        // detail are not passed to it.
        ComposeHelpers2.checkFieldsTripleB(placeId, name, key);
        this.placeId = placeId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.detail = detail;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceEntity)) {
            return false;
        }
        PlaceEntity placeEntity = (PlaceEntity) obj;
        // Two places are equal only when all five string fields match pairwise.
        if (!Preconditions.areEqual(this.placeId, placeEntity.placeId) || !Preconditions.areEqual(this.name, placeEntity.name) || !Preconditions.areEqual(this.imageUrl, placeEntity.imageUrl) || !Preconditions.areEqual(this.detail, placeEntity.detail) || !Preconditions.areEqual(this.key, placeEntity.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order placeId, name, imageUrl, detail and key, multiplying by
        // 31 between steps. This keeps it consistent with equals over the same five fields.
        return CollectionUtils4.combineString(this.key, ((HashUtils3.hashStringWith(this.name, CollectionUtils4.hashString(this.placeId)) + HashUtils3.hashOrZeroString(this.imageUrl)) * 31 + HashUtils3.hashNullableString(this.detail)) * 31);
    }

    @Override
    public final String toString() {
        String placeId = this.placeId;
        String name = this.name;
        String imageUrl = this.imageUrl;
        String detail = this.detail;
        StringBuilder builder = CollectionUtils4.newBuilderWithPrefix("PlaceEntity(placeId=", placeId);
        // The label for detail is read from StringTable2 at index 205 rather than written as a
        // literal, and the key is appended last by finishToString.
        builder.append(", name=").append(name).append(", imageUrl=").append(imageUrl).append(StringTable2.lookupString(205)).append(detail);
        return ModelHelpers.finishToString(", key=", this.key, builder);
    }
}
