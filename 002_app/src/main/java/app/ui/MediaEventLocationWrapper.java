/*
 * Lazily wraps an optional child tree as a GraphQlModelDelta and stores the result in the wrapped
 * data's cache under the field id and class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

final public class MediaEventLocationWrapper extends PluginDataWrapper {

    public MediaEventLocationWrapper(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final GraphQlModelDelta getLocation() {
        GraphQLData obj = this.innerData;
        Class cls = getClass();
        Object phoneString = obj.getCachedValue(3386882, cls);
        GraphQlModelDelta graphQLModelDelta = null;
        if (phoneString != null) {
            // NullSentinel.NULL_VALUE in the cache marks the field as absent and maps back to
            // null.
            return (GraphQlModelDelta) (phoneString == NullSentinel.NULL_VALUE ? null : (GraphQlModelDelta) phoneString);
        }
        GraphQLData data = obj.getOptionalTree(3386882);
        if (data != null) {
            graphQLModelDelta = new GraphQlModelDelta(data);
        }
        // The result is passed to putCachedValue whether or not a child tree was found.
        obj.putCachedValue(cls, graphQLModelDelta, 3386882);
        return graphQLModelDelta;
    }
}
