/*
 * Passes GraphQL data to PluginDataWrapper after a Preconditions.requireNonNull check on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapper6 extends PluginDataWrapper {
    public ModelWrapper6(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
