/*
 * Reads a long field from the content of the GraphQL node behind executorRef and returns it as a
 * string. It returns null when the node, its content or the field is absent, while a missing
 * GraphQL payload ends in an exception instead.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class ItasLongParamReader {

    public static final String getItasLongParam(ExecutorRef executorRef) {
        GraphQLData graphQLData = ResultFactory.getGraphQLData(executorRef, -1729540483);
        if (graphQLData == null) {
            Preconditions.checkNotNull(graphQLData);
            throw ExceptionFactory.createAndThrow();
        }
        ItasNode node = new ItasNodeBuilder(CollectionUtils4.createKey("itas-android", -1729540483), graphQLData).build();
        if (node != null) {
            ContentItem item = node.getContent();
            if (item != null) {
                Long value = item.fields.getLong(3355);
                if (value != null) {
                    return ViewUtils.longToString(value);
                }
            }
        }
        return null;
    }
}
