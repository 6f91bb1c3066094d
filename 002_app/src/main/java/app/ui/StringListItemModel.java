/*
 * Wraps a GraphQLData record as a NamedItemIntf whose name is a string field read directly from
 * the record on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StringListItemModel extends PluginDataWrapper implements NamedItemIntf {
    public StringListItemModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    @Override
    public final String getName() {
        return this.innerData.getStringField(-607991288);
    }
}
