/*
 * Tree model holding one nullable list of suggestions. getFieldValue accepts only that field's
 * numeric key and throws for any other. equals and hashCode compare the list, and a null list
 * hashes to 0. getFieldValues returns an immutable map that holds a "suggestions" entry only when
 * putModelListIfPresent adds it.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class SuggestionsData extends BaseTreeModel implements TreeModel {
    public List suggestions;

    public SuggestionsData(String name) {
        super(name);
    }

    @Override
    public final Object getFieldValue(int fieldKey) {
        if (fieldKey != -1525319953) {
            throw HashUtils3.unexpectedField(fieldKey);
        }
        return this.suggestions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SuggestionsData) {
            SuggestionsData suggestionsData = (SuggestionsData) other;
            return Preconditions.areEqual(this.suggestions, suggestionsData.suggestions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.suggestions;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap fieldValues = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelListIfPresent("suggestions", this.suggestions, fieldValues);
        // The map is copied, so callers cannot modify the result.
        return ImmutableMaps.copyOf(fieldValues);

    }
}
