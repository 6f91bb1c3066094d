/*
 * Maps a GraphQL response to the string set of a server key node, or throws an ApiError when the
 * response or the node is absent. The node is read through the query model's per-class cache, so a
 * node that has already been built can be reused.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import redex.$StoreFenceHelper;

public final class ServerKeyMapperA implements Mapper3 {
    public static final ServerKeyMapperA INSTANCE = new ServerKeyMapperA();

    @Override
    public final Object apply(Object obj) {
        GraphQLModelBase2 graphQLModelBase2 = (GraphQLModelBase2) obj;
        if (graphQLModelBase2 != null) {
            GraphQLData data = graphQLModelBase2.innerData.getNestedData(684157968);
            GraphQLModelBase2 query = new ServerKeyQueryA(data);
            GraphQLData innerData = query.innerData;
            Class modelClass = query.getClass();
            // Cached node lookup; a miss builds the node and stores it in the cache.
            Object cached = innerData.getCachedModel(-1554496774, modelClass);
            ServerKeyNodeA node = null;
            if (cached != null) {
                // The NONE sentinel marks a lookup that already found no node; it is turned back
                // into null so the error below is thrown.
                if (cached == CachedModelSentinel.NONE) {
                    cached = null;
                }
            } else {
                GraphQLData nodeData = innerData.getNullableNestedData(-1554496774);
                if (nodeData != null) {
                    node = new ServerKeyNodeA(nodeData);
                }
                cached = node;
                // The result, null included, is handed to the cache under the same id and class
                // that were used for the lookup.
                innerData.putCachedModel(modelClass, node, -1554496774);
            }
            GraphQLModelBase2 nullableNode = (GraphQLModelBase2) cached;
            if (nullableNode != null) {
                return nullableNode.innerData.getStringSet(1305892378);
            }
        }
        // Reached both for null input and for a missing node; the error has code 0, an empty
        // title, and the same text as its message and details.
        ApiError apiError = new ApiError("No server key response.");
        apiError.code = 0;
        apiError.title = "";
        apiError.details = "No server key response.";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        throw apiError;
    }
}
