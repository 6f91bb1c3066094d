/*
 * Typed GraphQLData wrapper that adds nothing to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlainGraphQLModel extends PluginDataWrapper {

    public PlainGraphQLModel(GraphQLData data) {
        super(data);
    }
}
