package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FeedbackModel extends GraphQLModelBase2 {
    public FeedbackModel(GraphQLData graphQLData) {
        super(graphQLData);
        // The null check runs only after super has already received graphQLData.
        Preconditions.requireNonNull(graphQLData);
    }
}
