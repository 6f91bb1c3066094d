/*
 * Wraps a GraphQLData model in PluginDataWrapper, adding nothing of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InterestDataModel extends PluginDataWrapper {
    public InterestDataModel(GraphQLData model) {
        super(model);
    }
}
