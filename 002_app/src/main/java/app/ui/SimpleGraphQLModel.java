/*
 * Typed GraphQLData wrapper that adds nothing to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SimpleGraphQLModel extends PluginDataWrapper {

    public SimpleGraphQLModel(GraphQLData data) {
        super(data);
    }
}
