/*
 * Presents wrapped GraphQL data as a NamePairHolderB: getFirstName and getSecondName each read a
 * string from innerData under their own fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SeriesLinkWrapper extends PluginDataWrapper implements NamePairHolderB {
    public SeriesLinkWrapper(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getFirstName() {
        return this.innerData.getStringObject(642778599);
    }

    @Override
    public final String getSecondName() {
        return this.innerData.getStringObject(642778600);
    }
}
