/*
 * Wraps GraphQLData in PluginDataWrapper after a Preconditions.requireNonNull check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ActionButtonModel extends PluginDataWrapper {
    public ActionButtonModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
