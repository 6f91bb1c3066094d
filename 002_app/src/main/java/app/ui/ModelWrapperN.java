/*
 * Passes GraphQL data to PluginDataWrapper after a Preconditions.requireNonNull check on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperN extends PluginDataWrapper {

    public ModelWrapperN(GraphQLData obj) {
        Preconditions.requireNonNull(obj);
        super(obj);
    }
}
