/*
 * Wraps a GraphQLData record by passing it straight to PluginDataWrapper's constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperH extends PluginDataWrapper implements PluginMarker {
    public ModelWrapperH(GraphQLData gqlData) {
        super(gqlData);
    }
}
