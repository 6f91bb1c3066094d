/*
 * GraphQL model node that reads a prefix and a suffix from its data tree by integer field keys.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkNode extends GraphQLModelBase2 implements AffixHolder {
    public LinkNode(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final String getPrefix() {
        // The prefix is read with getString, but the suffix below uses getRequiredString.
        return this.innerData.getString(1529136909);
    }

    @Override
    public final String getSuffix() {
        return this.innerData.getRequiredString(-607991288);
    }
}
