/*
 * Tree model holding one nullable Boolean, shouldShow. It is reachable through getFieldValue by a
 * single numeric key, or through getFieldValues as the entry "should_show". equals and hashCode
 * depend only on that field, with null hashing to 0. Any other field key throws the error built by
 * HashUtils3.unexpectedField.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ShowPromptData extends BaseTreeModel implements TreeModel {
    public Boolean shouldShow;

    public ShowPromptData(String typename) {
        super(typename);
    }

    @Override
    public final Object getFieldValue(int fieldKey) {
        if (fieldKey == -446818807) {
            return this.shouldShow;
        } else {
            throw HashUtils3.unexpectedField(fieldKey);
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowPromptData) {
            ShowPromptData data = (ShowPromptData) other;
            return Preconditions.areEqual(this.shouldShow, data.shouldShow);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.shouldShow;
        return bool == null ? 0 : bool.hashCode();
    }

    @Override
    public final java.util.Map getFieldValues() {
        final LinkedHashMap fields = CollectionUtils4.newLinkedHashMap();
        return MapHelpers.putEntry("should_show", this.shouldShow, fields);
    }
}
