/*
 * Passes GraphQL data to PluginDataWrapper after a Preconditions.requireNonNull check on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperR extends PluginDataWrapper {
    public ModelWrapperR(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
