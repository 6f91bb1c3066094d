/*
 * Presents wrapped GraphQL data as a TextPairHolder: getFirst and getSecond each read a string
 * from innerData under their own fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class HsdpActionWrapper extends PluginDataWrapper implements TextPairHolder {
    public HsdpActionWrapper(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getFirst() {
        return this.innerData.getStringObject(319986757);
    }

    @Override
    public final String getSecond() {
        return this.innerData.getStringObject(235498858);
    }
}
