/*
 * Typed GraphQLData wrapper that adds nothing to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OpaqueGraphQLModel extends PluginDataWrapper {
    public OpaqueGraphQLModel(GraphQLData data) {
        super(data);
    }
}
