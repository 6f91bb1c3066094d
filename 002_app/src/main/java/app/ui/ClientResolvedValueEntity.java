/*
 * Holds a string key and a numeric valueType, and two instances are equal only when both fields
 * match.
 */
package app.ui;

public final class ClientResolvedValueEntity extends ResolvedValueEntity {
    public Integer valueType;
    public String key;

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClientResolvedValueEntity) {
                ClientResolvedValueEntity other = (ClientResolvedValueEntity) o;
                // valueType is an Integer, so it is compared by numeric value, not reference.
                if (Preconditions.areEqual(valueType, other.valueType) && Preconditions.areEqual(key, other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds valueType to a fixed seed, multiplies by 31, then folds in the key; the unboxing
        // here means valueType must be set before hashing.
        int result = (-988282728 + valueType.intValue()) * 31;
        return ComposerUtils.addHash(key, result);
    }

    @Override
    public final String toString() {
        return StringUtils.concatAll("ClientResolvedValueEntity(valueType=", valueType != null ? "VIEWER_NAME" : "null", ", key=", key,
                ")");
    }
}
