/*
 * Wraps a GraphQLData record by passing it straight to PluginDataWrapper's constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperJ2 extends PluginDataWrapper implements PluginMarker {
    public ModelWrapperJ2(GraphQLData gqlData) {
        super(gqlData);
    }
}
