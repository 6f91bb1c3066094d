package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class HeaderModel3 extends GraphQLModelBase2 {
    public HeaderModel3(GraphQLData graphQLData) {
        super(graphQLData);
        // The null check runs only after super has already received graphQLData.
        Preconditions.requireNonNull(graphQLData);
    }
}
