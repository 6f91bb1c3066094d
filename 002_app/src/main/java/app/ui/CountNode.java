/*
 * Wraps GraphQL data and serves getCount from one int field; requireNonNull runs on the data
 * before the base class receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CountNode extends PluginDataWrapper implements CountHolder3 {
    @Override
    public final int getCount() {
        return innerData.getIntValue(3556653);
    }

    public CountNode(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
