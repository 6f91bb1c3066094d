/*
 * Wraps non-null GraphQL data and exposes its action, which is obtained from
 * ContentNodeModel.fromParent(this) on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadActionModel extends PluginDataWrapper implements ThreadActionSource {
    public ThreadActionModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final LinkTarget getAction() {
        return ContentNodeModel.fromParent(this);
    }
}
