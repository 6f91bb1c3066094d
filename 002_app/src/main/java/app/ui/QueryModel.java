/*
 * A tree model holding a query type and a query value. Both can be read by token or as a map, and
 * both are compared by value.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public final class QueryModel extends BaseTreeModel implements TreeModel {
    public String queryValue;
    public String queryType;

    public QueryModel(String typename) {
        super(typename);
    }

    @Override
    public final Object getFieldValue(int propertyId) {
        // Two tokens are known; any other throws from HashUtils3.unknownField.
        switch (propertyId) {
            case -168137647:
                return queryType;
            case -916170950:
                return queryValue;
            default:
                throw HashUtils3.unknownField(propertyId);
        }
    }

    @Override
    public final Map getFieldValues() {
        AbstractMap result = CollectionUtils4.newLinkedHashMap();
        // query_type is put even when it is null. query_value is then added through
        // ResultFactory.withEntry, whose result is returned.
        result.put("query_type", queryType);
        return ResultFactory.withEntry("query_value", queryValue, result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryModel)) {
            return false;
        }
        QueryModel that = (QueryModel) other;
        return Preconditions.areEqual(queryType, that.queryType) &&
            Preconditions.areEqual(queryValue, that.queryValue);
    }

    @Override
    public final int hashCode() {
        // The type's hash seeds combineHash together with the value, covering the same two fields
        // that equals compares.
        int hash = CollectionUtils4.stringHash(queryType);
        return CollectionUtils4.combineHash(queryValue, hash);
    }
}
