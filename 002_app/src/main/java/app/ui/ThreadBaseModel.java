/*
 * Wraps non-null GraphQL data in a PluginDataWrapper and adds no members.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadBaseModel extends PluginDataWrapper {
    public ThreadBaseModel(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
