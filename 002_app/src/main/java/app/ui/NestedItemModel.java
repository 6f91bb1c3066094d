/*
 * Wraps GraphQL data and returns its nested item as a new NestedItemImpl on every call, or null
 * when the field is absent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedItemModel extends PluginDataWrapper implements NestedItemIntf {
    public NestedItemModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    @Override
    public final NestedItem getNestedItem() {
        GraphQLData data = innerData.C54(-450004177);
        if (data != null) {
            return new NestedItemImpl(data);
        }
        return null;
    }
}
