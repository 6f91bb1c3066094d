package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Typed view over GraphQLData that inherits everything from PluginDataWrapper.
 *
 * Declares no accessors of its own; everything comes from PluginDataWrapper.
 */
public final class BareGraphQLModel extends PluginDataWrapper {

    public BareGraphQLModel(GraphQLData data) {
        super(data);
    }
}
