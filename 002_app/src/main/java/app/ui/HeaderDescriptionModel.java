/*
 * Model with a header and a description, read through HeaderInfo getters, an integer field-id
 * lookup or a field map; equality and hashing cover both strings.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public final class HeaderDescriptionModel extends ObjectBase implements HeaderInfo {
    public String header;
    public String description;

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public Object getValueByHashCode(int i) {
        if (i == -1724546052) return getDescription();
        // Ids other than the two handled here throw the error from HashUtils3.unknownIdError.
        if (i == -1221270899) return getHeader();
        throw HashUtils3.unknownIdError(i);
    }

    @Override
    public String getHeader() {
        return this.header;
    }

    @Override
    public Map getFieldValues() {
        AbstractMap fieldValues = CollectionUtils4.newLinkedHashMap();
        // Unlike the header entry, description is written with a plain put; putAndReturn adds
        // header and supplies the returned map.
        fieldValues.put("description", this.description);
        return MapHelpers.putAndReturn("header", this.header, fieldValues);
    }

    public HeaderDescriptionModel(String __typename) {
        super(__typename);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderDescriptionModel)) {
            return false;
        }
        HeaderDescriptionModel other2 = (HeaderDescriptionModel) other;
        return Preconditions.areEqual(this.description, other2.description) && Preconditions.areEqual(this.header, other2.header);
    }

    @Override
    public int hashCode() {
        // Seeded with description and closed with header, the same two fields equals compares.
        int hash = CollectionUtils4.startStringHash(this.description);
        return CollectionUtils4.finishStringHash(this.header, hash);
    }
}
