/*
 * Wraps GraphQLData and exposes one nested node, read under a fixed key, as a
 * GraphQLDataNodeEleven.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedPhotoModel extends PluginDataWrapper {
    public NestedPhotoModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final GraphQLDataNodeEleven getPhoto() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        // BTy is asked first; any non-null answer ends the lookup, and NullSentinel.VALUE maps to
        // null.
        Object nodeEleven = graphQLData.BTy(317452557, cls);
        if (nodeEleven != null) {
            if (nodeEleven == NullSentinel.VALUE) {
                return null;
            }
            return (GraphQLDataNodeEleven) nodeEleven;
        }
        GraphQLData node = graphQLData.C54(317452557);
        GraphQLDataNodeEleven nodeEleven2 = null;
        if (node != null) {
            nodeEleven2 = new GraphQLDataNodeEleven(node);
        }
        // The freshly built wrapper, even null, goes to ER4 under the same class and key that BTy
        // was queried with.
        graphQLData.ER4(cls, nodeEleven2, 317452557);
        return nodeEleven2;
    }
}
