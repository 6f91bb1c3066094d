/*
 * Wraps GraphQL data for the plugin base class and rejects null first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataWrapperE extends PluginDataWrapper {
    public DataWrapperE(GraphQLData data) {
        super(NullChecks.requireNonNull(data));
    }
}
