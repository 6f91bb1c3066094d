/*
 * Model wrapping a single untyped list of links, with field-id lookup, a field map, and equality
 * and hashing on that list.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LinksModel extends ObjectBase implements LinksInfo {
    public List links;

    @Override
    public Object getValueByHashCode(int i) {
        if (i == 102977465) return getLinks();
        throw HashUtils3.unknownIdError(i);
    }

    @Override
    public List getLinks() {
        return this.links;
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap fieldValues = CollectionUtils4.newLinkedHashMap();
        // The links entry is added through ParcelListReader.putListEntryAlt, whose returned map is
        // the result.
        return ParcelListReader.putListEntryAlt("links", this.links, fieldValues);
    }

    public LinksModel(String __typename) {
        super(__typename);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinksModel)) {
            return false;
        }
        return Preconditions.areEqual(this.links, ((LinksModel) other).links);
    }

    @Override
    public int hashCode() {
        List list = this.links;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two differ.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }
}
