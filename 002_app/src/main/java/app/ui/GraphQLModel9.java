package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Declares no fields or methods; everything comes from PluginDataWrapper.
 */
public final class GraphQLModel9 extends PluginDataWrapper {

    /**
     * Constructs the model instance from the provided GraphQLData.
     */
    public GraphQLModel9(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
