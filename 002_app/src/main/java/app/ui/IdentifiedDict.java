/*
 * Tree model that holds a single string id. Equality, hashing, getId and the field map all come
 * from entityId alone, so two instances built with different type names but the same id compare
 * equal.
 */
package app.ui;

import java.util.Map;

public final class IdentifiedDict extends BaseTreeModel implements IdentifiedDictIntf {
    public String entityId;

    @Override
    public final Object getValueByHash(int i) {
        if (i == 3355) {
            return getId();
        }
        // Any hash code other than the one known code throws.
        throw HashUtils.unknownHashException(i);
    }

    @Override
    public final Map getFieldValues() {
        return ModelHelpers.copyUnmodifiableMap("id", this.entityId, RuntimeHelpers.newLinkedHashMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IdentifiedDict) && ObjectChecks.areEqual(this.entityId, ((IdentifiedDict) obj).entityId);
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.entityId;
    }

    @Override
    public final int hashCode() {
        String str = this.entityId;
        if (str == null) {
            // A null id hashes to 0 instead of calling hashCode on null.
            return 0;
        }
        return str.hashCode();
    }

    public IdentifiedDict(String typeName) {
        super(typeName);
    }
}
