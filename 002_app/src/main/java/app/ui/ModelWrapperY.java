/*
 * Passes GraphQL data to PluginDataWrapper after a Preconditions.requireNonNull check on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperY extends PluginDataWrapper {

    public ModelWrapperY(GraphQLData model) {
        Preconditions.requireNonNull(model);
        super(model);
    }
}
