/*
 * Wraps one data record as a ChoiceEntry whose getLink hands this wrapper itself to
 * GenAIPrimitiveUnion.wrap.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkWrapperL extends PluginDataWrapper implements ChoiceEntry {
    public LinkWrapperL(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public ComponentRegistry2 getLink() {
        return GenAIPrimitiveUnion.wrap(this);
    }
}
