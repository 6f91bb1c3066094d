/*
 * Wraps a GraphQLData payload by handing it straight to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InboxDataWrapperTwo extends GraphQLModelBase2 {
    public InboxDataWrapperTwo(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
