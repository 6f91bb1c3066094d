/*
 * Wraps non-null GraphQL data and exposes one nested field as a GraphQLNestedModel. That model is
 * memoized in the data's field cache, keyed by field id and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLCachedModel extends PluginDataWrapper {
    public GraphQLCachedModel(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    public final GraphQLNestedModel getCachedGraphQLModel() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        Object cached = innerData.getCachedField(2011270307, cls);
        GraphQLNestedModel model = null;
        // A cache hit returns the stored object without rebuilding the model.
        if (cached != null) {
            // NullSentinel marks a cached null value.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss, a model is built only when field data exists.
            GraphQLData fieldData = innerData.getFieldData(2011270307);
            if (fieldData != null) {
                model = new GraphQLNestedModel(fieldData);
            }
            cached = model;
            // The result is stored even when null, so later calls take the cache path.
            innerData.putCachedField(cls, model, 2011270307);
        }
        return (GraphQLNestedModel) cached;
    }
}
