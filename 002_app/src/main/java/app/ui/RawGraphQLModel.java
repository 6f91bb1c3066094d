/*
 * Typed GraphQLData wrapper that adds nothing to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class RawGraphQLModel extends PluginDataWrapper {
    public RawGraphQLModel(GraphQLData data) {
        super(data);
    }
}
