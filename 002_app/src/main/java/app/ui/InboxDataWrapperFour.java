/*
 * Wraps a GraphQLData payload by handing it straight to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InboxDataWrapperFour extends GraphQLModelBase2 {
    public InboxDataWrapperFour(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
