/*
 * Wraps GraphQL data, checking it is non-null only after the superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataModel extends PluginDataWrapper {
    public DataModel(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
