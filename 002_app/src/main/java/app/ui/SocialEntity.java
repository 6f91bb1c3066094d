/*
 * Immutable resolved-value entity describing a social profile by id, name, full name, picture URL,
 * URL, detail, verified flag and key. Equality compares all eight fields, and hashCode and
 * toString combine them in the order the constructor takes them.
 */
package app.ui;

public final class SocialEntity extends ResolvedValueEntity {
    public final String entityFullName;
    public final String entityId;
    public final String entityDetail;
    public final String entityName;
    public final String entityPictureUrl;
    public final String entityUrl;
    public final String key;
    public final boolean isVerified;

    public SocialEntity(String entityId, String entityName, String entityFullName, String entityPictureUrl, String entityUrl, String entityDetail, boolean isVerified, String key) {
        super();
        // Six string arguments pass through check helpers. entityFullName is not passed to any of
        // them.
        HashUtils3.checkNonNullFields4(entityId, entityName, entityPictureUrl, entityUrl);
        Preconditions.requireNonNullLabel(entityDetail);
        Preconditions.requireNonNullKey(key);
        this.entityId = entityId;
        this.entityName = entityName;
        this.entityFullName = entityFullName;
        this.entityPictureUrl = entityPictureUrl;
        this.entityUrl = entityUrl;
        this.entityDetail = entityDetail;
        this.isVerified = isVerified;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialEntity)) {
            return false;
        }
        SocialEntity socialEntity = (SocialEntity) obj;
        // isVerified is compared with != as a primitive, and every string field goes through
        // Preconditions.areEqual.
        if (!Preconditions.areEqual(this.entityId, socialEntity.entityId) || !Preconditions.areEqual(this.entityName, socialEntity.entityName) || !Preconditions.areEqual(this.entityFullName, socialEntity.entityFullName) || !Preconditions.areEqual(this.entityPictureUrl, socialEntity.entityPictureUrl) || !Preconditions.areEqual(this.entityUrl, socialEntity.entityUrl) || !Preconditions.areEqual(this.entityDetail, socialEntity.entityDetail) || this.isVerified != socialEntity.isVerified || !Preconditions.areEqual(this.key, socialEntity.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashStringWith;
        int hashStringWith2;
        int hashString = CollectionUtils4.hashString(this.entityId);
        // The hash follows constructor order (id, name, full name, picture URL, URL, detail,
        // verified, key) and multiplies by 31 after the full-name step. This keeps it consistent
        // with equals over the same fields.
        int base = (HashUtils3.hashStringWith(this.entityName, hashString) + HashUtils3.hashOrZeroString(this.entityFullName)) * 31;
        hashStringWith = HashUtils3.hashStringWith(this.entityUrl, HashUtils3.hashStringWith(this.entityPictureUrl, base));
        hashStringWith2 = HashUtils3.hashStringWith(this.entityDetail, hashStringWith);
        // The verified flag and then the key are folded in last, so two entities that differ only
        // in verification status give different inputs here.
        return CollectionUtils4.combineString(this.key, HashUtils3.hashBooleanWith(this.isVerified, hashStringWith2));
    }

    @Override
    public final String toString() {
        String entityId = this.entityId;
        String entityName = this.entityName;
        String entityFullName = this.entityFullName;
        String entityPictureUrl = this.entityPictureUrl;
        String entityUrl = this.entityUrl;
        String entityDetail = this.entityDetail;
        boolean isVerified = this.isVerified;
        String key = this.key;
        StringBuilder builder = CollectionUtils4.newBuilderWithPrefix("SocialEntity(entityId=", entityId);
        // The label for entityName is read from StringTable at index 1552 rather than written as a
        // literal.
        builder.append(StringTable.lookupString(1552));
        builder.append(entityName);
        builder.append(", entityFullName=");
        builder.append(entityFullName);
        builder.append(", entityPictureUrl=");
        builder.append(entityPictureUrl);
        builder.append(", entityUrl=");
        builder.append(entityUrl);
        // One helper appends the detail under a looked-up label together with the verified flag,
        // so both appear between entityUrl and key.
        SharedHelpers2.appendVerifiedField(StringTable.lookupString(199), entityDetail, builder, isVerified);
        return ModelHelpers.finishToString(", key=", key, builder);
    }
}
