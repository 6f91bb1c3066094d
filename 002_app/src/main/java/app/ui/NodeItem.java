/*
 * Labelled view over graph data. The flag and the label are read straight from the data, and the
 * id through InteropUtils.readCachedString.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NodeItem extends PluginDataWrapper implements Labelled {
    public NodeItem(GraphQLData graphQLData) {
        // Null data fails here, before the superclass sees it.
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final boolean hasFlag() {
        return this.innerData.hasBoolean(-968119342);
    }

    @Override
    public final String getLabel() {
        return CoreUtils.readStringSecond(this.innerData);
    }

    @Override
    public final String getId() {
        return InteropUtils.readCachedString(this);
    }
}
