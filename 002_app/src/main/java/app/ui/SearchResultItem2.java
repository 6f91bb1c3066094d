/*
 * Exposes a nested result-info object from the wrapped GraphQL data. The first lookup under a
 * fixed key and this class decides the path: null leads to building the object and passing it to
 * ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchResultItem2 extends GraphQLModelBase2 {

    public SearchResultItem2(GraphQLData inner) {
        super(inner);
    }

    public final SearchResultInfo getResultInfo() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        Object value = data.BTy(-289816951, cls);
        SearchResultInfo result = null;
        if (value == null) {
            GraphQLData graphQLData = data.C54(-289816951);
            if (graphQLData != null) {
                result = new SearchResultInfo(graphQLData);
            }
            data.ER4(cls, result, -289816951);
            return result;
        }
        // NullSentinel stands for an absent value and is mapped to null for callers.
        if (value == NullSentinel.INSTANCE) {
            return null;
        }
        return (SearchResultInfo) value;
    }
}
