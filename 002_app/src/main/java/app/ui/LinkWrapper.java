/*
 * Wraps one data record as a ContainerEntry whose getLink hands this wrapper itself to
 * GenAIPrimitiveUnion.wrap.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkWrapper extends PluginDataWrapper implements ContainerEntry {
    public LinkWrapper(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public ComponentRegistry2 getLink() {
        return GenAIPrimitiveUnion.wrap(this);
    }
}
