/*
 * Exposes GraphQL data as a LabelHolderB whose label CoreUtils.readStringSecond reads from the
 * wrapped data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class XmaTextModel extends PluginDataWrapper implements LabelHolderB {
    public XmaTextModel(final GraphQLData graphQLData) {
        super(graphQLData);
        ArgumentChecks.requireNonNull(graphQLData);
    }

    @Override
    public String getLabel() {
        return CoreUtils.readStringSecond(this.innerData);
    }
}
