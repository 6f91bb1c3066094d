/*
 * Wraps GraphQLData and exposes a nested node, read under a fixed key, as a GraphQLDataWrapperM.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedVideoModel extends PluginDataWrapper {
    public NestedVideoModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final GraphQLDataWrapperM getVideo() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        // When BTy replies non-null, that reply is returned, with NullSentinel.VALUE converted to
        // null.
        Object wrapperM = graphQLData.BTy(-1020362290, cls);
        if (wrapperM != null) {
            if (wrapperM == NullSentinel.VALUE) {
                return null;
            }
            return (GraphQLDataWrapperM) wrapperM;
        }
        GraphQLData node = graphQLData.C54(-1020362290);
        GraphQLDataWrapperM wrapperM2 = null;
        if (node != null) {
            wrapperM2 = new GraphQLDataWrapperM(node);
        }
        // The result is given to ER4, null included, with the class and key that BTy is asked
        // with.
        graphQLData.ER4(cls, wrapperM2, -1020362290);
        return wrapperM2;
    }
}
