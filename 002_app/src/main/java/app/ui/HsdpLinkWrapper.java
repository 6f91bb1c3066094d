/*
 * Presents wrapped GraphQL data as a PageInfoInterface. Each of the four string getters reads
 * innerData with getStringObject under its own fixed integer key. The class holds no state, so
 * values reflect innerData at the time of the call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class HsdpLinkWrapper extends PluginDataWrapper implements PageInfoInterface {
    public HsdpLinkWrapper(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final String getAccountId() {
        return this.innerData.getStringObject(-118282810);
    }

    @Override
    public final String getAccountName() {
        return this.innerData.getStringObject(-1147692044);
    }

    @Override
    public final String getEmail() {
        return this.innerData.getStringObject(96619420);
    }

    @Override
    public final String getPhoneNumber() {
        return this.innerData.getStringObject(-612351174);
    }
}
