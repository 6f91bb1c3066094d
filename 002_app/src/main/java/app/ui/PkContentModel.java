/*
 * A tree model pairing a pk string with a nested PkContent. Both are exposed by field token and as
 * a map, and both are compared for value equality.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PkContentModel extends BaseTreeModel implements TreeModel {
    public PkContent content;
    public String pk;

    @Override
    public final Object getFieldValue(int tokenId) {
        switch (tokenId) {
            case 3579:
                return pk;
            case 951530617:
                return content;
            default:
                throw HashUtils3.unknownField(tokenId);
        }
    }

    @Override
    public final Map getFieldValues() {
        // content goes in through putModelEntry first. pk and the map are then passed to
        // copyUnmodifiableMap, whose result is returned.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelEntry(content, "content", map);
        return ModelHelpers.copyUnmodifiableMap("pk", pk, map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PkContentModel) {
            PkContentModel that = (PkContentModel) other;
            return Preconditions.areEqual(content, that.content)
                    && Preconditions.areEqual(pk, that.pk);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the content hash times 31 plus the pk hash. For example, a content hash of 2
        // and a pk hash of 5 give 67.
        return HashUtils3.nullableHash(content) * 31 + HashUtils3.lastStringHash(pk);
    }

    public PkContentModel(String typeName) {
        super(typeName);
    }
}
