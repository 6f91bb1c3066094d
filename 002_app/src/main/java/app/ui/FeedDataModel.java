/*
 * Wraps GraphQLData in GraphQLModelBase; the data check runs only after the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FeedDataModel extends GraphQLModelBase {

    public FeedDataModel(GraphQLData data) {
        super(data);
        Preconditions.checkParameter(data);
    }
}
