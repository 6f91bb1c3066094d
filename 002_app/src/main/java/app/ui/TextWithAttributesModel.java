/*
 * A tree model pairing display text with a nested DisplayTextAttributes. Both can be read by token
 * or as a map, and both take part in equality and hashing.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextWithAttributesModel extends BaseTreeModel implements TreeModel {
    public DisplayTextAttributes attributes;
    public String displayText;

    @Override
    public final Object getFieldValue(int tokenId) {
        switch (tokenId) {
            case 405645655:
                return attributes;
            case 1615269514:
                return displayText;
            default:
                throw HashUtils3.unknownField(tokenId);
        }
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // attributes go in first via putModel. display_text is then added by
        // ResultFactory.withEntry, whose result is returned.
        GraphQLModelHelpers.putModel(attributes, "attributes", map);
        return ResultFactory.withEntry("display_text", displayText, map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof TextWithAttributesModel) {
            TextWithAttributesModel that = (TextWithAttributesModel) other;
            return Preconditions.areEqual(attributes, that.attributes)
                    && Preconditions.areEqual(displayText, that.displayText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The attributes hash seeds combineHash together with the display text, covering the two
        // fields that equals checks.
        int result = CollectionUtils4.objectHash(attributes);
        result = CollectionUtils4.combineHash(displayText, result);
        return result;
    }

    public TextWithAttributesModel(String typeName) {
        super(typeName);
    }
}
