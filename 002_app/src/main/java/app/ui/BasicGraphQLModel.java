/*
 * Typed GraphQLData wrapper that adds nothing to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BasicGraphQLModel extends PluginDataWrapper {

    public BasicGraphQLModel(GraphQLData data) {
        super(data);
    }
}
