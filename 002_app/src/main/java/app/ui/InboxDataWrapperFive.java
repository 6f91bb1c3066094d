/*
 * Wraps a GraphQLData payload by handing it straight to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InboxDataWrapperFive extends GraphQLModelBase2 {
    public InboxDataWrapperFive(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
