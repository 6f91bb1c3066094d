/*
 * Wraps a GraphQLData in PluginDataWrapper with no accessors, then checks it with
 * Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ShellGraphQLModel extends PluginDataWrapper {
    public ShellGraphQLModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
