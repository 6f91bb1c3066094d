/*
 * Wraps a GraphQLData record as a LabelHintIntf. Label and hint are read directly as string
 * objects on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextPairModel extends PluginDataWrapper implements LabelHintIntf {
    public TextPairModel(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    @Override
    public final String getLabel() {
        return this.innerData.getStringObject(-1850951780);
    }

    @Override
    public final String getHint() {
        return this.innerData.getStringObject(-463835226);
    }
}
