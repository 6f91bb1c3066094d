/*
 * Bare PluginDataWrapper over a GraphQLData, passed to Checks.requireNonNull after super runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StubGraphQLModel extends PluginDataWrapper {
    public StubGraphQLModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
