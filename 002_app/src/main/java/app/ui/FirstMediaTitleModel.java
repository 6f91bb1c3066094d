/*
 * A tree model carrying a title and a first media id. Both can be read by field token or as a
 * key-value map, and both take part in equality and hashing.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirstMediaTitleModel extends BaseTreeModel implements TreeModel {
    public String firstMediaId;
    public String title;

    @Override
    public final Object getFieldValue(int tokenId) {
        switch (tokenId) {
            case 110371416: return title;
            case 1074854944: return firstMediaId;
            default:
                throw HashUtils3.unknownField(tokenId);
        }
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("first_media_id_to_show_title", firstMediaId, map);
        return ModelHelpers.copyUnmodifiableMap("title", title, map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof FirstMediaTitleModel) {
            FirstMediaTitleModel that = (FirstMediaTitleModel) other;
            return Preconditions.areEqual(firstMediaId, that.firstMediaId)
                    && Preconditions.areEqual(title, that.title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils3.nullableStringHash(firstMediaId) * 31 + HashUtils3.lastStringHash(title);
    }

    public FirstMediaTitleModel(String typeName) {
        super(typeName);
    }
}
