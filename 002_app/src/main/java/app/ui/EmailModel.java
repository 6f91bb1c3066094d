/*
 * Holds an email and a second string value. It exposes them by integer field token and as a map,
 * and compares and hashes by both values.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EmailModel extends BaseTreeModel implements TreeModel {
    public String email;
    public String value;

    @Override
    public final Object getFieldValue(int tokenId) {
        switch (tokenId) {
            case -612351174:
                return value;
            case 96619420:
                return email;
            default:
                throw HashUtils3.unknownField(tokenId);
        }
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("email", email, map);
        return ModelHelpers.copyUnmodifiableMap(StringKeyLookup.lookup(0, 0xc, 0x6f), value, map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EmailModel) {
            EmailModel that = (EmailModel) other;
            return Preconditions.areEqual(email, that.email)
                    && Preconditions.areEqual(value, that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils3.nullableStringHash(email) * 31 + HashUtils3.lastStringHash(value);
    }

    public EmailModel(String typeName) {
        super(typeName);
    }
}
