/*
 * Wraps a GraphQLData payload, passing it directly to the GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InboxDataWrapperThree extends GraphQLModelBase2 {
    public InboxDataWrapperThree(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
