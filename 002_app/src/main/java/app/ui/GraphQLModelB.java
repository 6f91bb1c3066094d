/*
 * Holds a GraphQL data delegate as plugin data after Preconditions.requireNonNull checks it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelB extends PluginDataWrapper {

    /** @pre delegate != null */
    public GraphQLModelB(GraphQLData delegate) {
        Preconditions.requireNonNull(delegate);
        super(delegate);
    }
}
