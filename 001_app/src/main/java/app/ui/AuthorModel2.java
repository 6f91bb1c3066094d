/*
 * Wraps GraphQLData in a GraphQLModelBase2 model; the null check runs only after the base
 * constructor has already received the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AuthorModel2 extends GraphQLModelBase2 {
    public AuthorModel2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
