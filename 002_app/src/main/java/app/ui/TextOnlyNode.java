/*
 * Implements TextOnlyNodeIntf with a single getter that reads the id string through CPc.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextOnlyNode extends PluginDataWrapper implements TextOnlyNodeIntf {
    public TextOnlyNode(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final String getId() {
        return innerData.CPc(3230393);
    }
}
