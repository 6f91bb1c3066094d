/*
 * Wraps GraphQLData as a PluginDataWrapper after rejecting a null argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileNodeModel extends PluginDataWrapper {
    public ProfileNodeModel(GraphQLData data) {
        super(NullChecks.requireNonNull(data));
    }
}
